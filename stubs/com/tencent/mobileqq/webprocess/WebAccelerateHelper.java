// Stand-in for the host app (com.tencent.mobileqq.webprocess.WebAccelerateHelper): makes the JavaScript plug-ins a web view starts with.
package com.tencent.mobileqq.webprocess;

import java.util.List;

public class WebAccelerateHelper {

    public abstract static class CommonJsPluginFactory {
        /** The plug-ins (WebViewPlugin) a new web view gets. */
        public abstract List createJsPlugins();
    }
}

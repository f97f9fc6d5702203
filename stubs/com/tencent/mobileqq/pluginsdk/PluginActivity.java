// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginActivity): a plug-in activity that can wait for the host's account runtime.
package com.tencent.mobileqq.pluginsdk;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

public class PluginActivity extends BasePluginActivity {

    public AppRuntime waitAppRuntime() {
        return MobileQQ.getMobileQQ().waitAppRuntime(null);
    }
}

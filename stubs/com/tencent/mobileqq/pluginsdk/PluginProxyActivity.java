// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginProxyActivity): the host activity a plug-in activity would run inside; plug-in activities run directly here, so none is ever one.
package com.tencent.mobileqq.pluginsdk;

import android.app.Activity;

public class PluginProxyActivity extends Activity {

    /** Class name of the plug-in activity being shown. */
    protected String mLaunchActivity;
}

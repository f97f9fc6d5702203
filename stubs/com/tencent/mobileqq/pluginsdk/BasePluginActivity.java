// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.BasePluginActivity): the base of the plug-in's activities; here each one runs as a plain Android activity, so it is its own outer activity.
package com.tencent.mobileqq.pluginsdk;

import android.app.Activity;
import android.os.Bundle;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

public class BasePluginActivity extends Activity implements IPluginActivity {

    /** Settings a plug-in activity may change in onConfig before it is set up. */
    public static class PluginConfig {
        public boolean enableNight = true;
    }

    /** This plug-in's apk id. */
    protected String mPluginID = "qzone_plugin.apk";

    /** The host activity this plug-in activity runs in; here the activity itself. */
    protected Activity mOutActivity = this;

    private final cooperation.qzone.QzonePluginProxyActivity.WatchActivityManager watchActivityManager = new cooperation.qzone.QzonePluginProxyActivity.WatchActivityManager();

    /** The host's watch of whether this activity jumped to another app; here it never reports a jump. */
    public cooperation.qzone.QzonePluginProxyActivity.WatchActivityManager getWatchActivityManager() {
        return watchActivityManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onConfig(new PluginConfig());
        IOnSetTheme();
        super.onCreate(savedInstanceState);
    }

    /** The host's call for the plug-in activity to set its theme, before it is created. */
    public void IOnSetTheme() {
    }

    protected void onConfig(PluginConfig config) {
    }

    private boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        IOnPause();
    }

    /** Whether the activity is between its onResume and onPause. */
    public boolean isResume() {
        return resumed;
    }

    /** The host's pause call into the plug-in activity; here it follows the activity's own onPause. */
    public void IOnPause() {
    }

    @Override
    public Activity getOutActivity() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /** The runtime the host installed for the signed-in account. */
    public AppRuntime getAppRuntime() {
        return MobileQQ.sMobileQQ.getRuntime();
    }

    /** Whether the host wraps this activity's content in its own frame; a plain activity does. */
    public boolean IIsWrapContent() {
        return true;
    }
}

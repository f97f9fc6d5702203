// Stand-in for the host app (cooperation.qzone.QzonePluginProxyActivity): the host activity that shows a plug-in activity. Here it starts the plug-in activity named in its intent, with the same extras, and closes.
package cooperation.qzone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mobileqq.pluginsdk.IPluginActivity;

public class QzonePluginProxyActivity extends Activity {

    /** The intent extra naming the plug-in activity to show. */
    private static final String EXTRA_ACTIVITY_NAME = "qzone_plugin_activity_name";

    private static final String PLUGIN_ID = "qzone_plugin.apk";

    /** Tells whether the shown activity already jumped elsewhere. */
    public static class WatchActivityManager {

        private boolean jumped;

        public boolean hasJump() {
            return jumped;
        }
    }

    private final WatchActivityManager watchActivityManager = new WatchActivityManager();

    public static void setActivityNameToIntent(Intent intent, String activityName) {
        intent.putExtra(EXTRA_ACTIVITY_NAME, activityName);
    }

    public static void putActivityName(Intent intent, String activityName) {
        setActivityNameToIntent(intent, activityName);
    }

    private static String getActivityNameFromIntent(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EXTRA_ACTIVITY_NAME);
    }

    /** Marks the extras as coming from this plug-in, so a host screen can return to it. */
    public static void addPluginExtras(Bundle bundle) {
        bundle.putBoolean("PhotoConst.IS_CALL_IN_PLUGIN", true);
        bundle.putString("PhotoConst.PLUGIN_NAME", "QZone");
        bundle.putString("PhotoConst.PLUGIN_APK", PLUGIN_ID);
    }

    /** Marks the extras for a host screen that returns its result to this plug-in. */
    public static void toExActivityWithResult(Bundle bundle) {
        addPluginExtras(bundle);
    }

    /** The plug-in activity shown inside this one; none, as the plug-in activity runs on its own. */
    public IPluginActivity getRealPluginActivity() {
        return null;
    }

    public WatchActivityManager getWatchActivityManager() {
        return watchActivityManager;
    }

    /** Starts the plug-in activity the intent names, with its extras; false when none is named or it cannot start. */
    static boolean startNamedActivity(Activity from, Intent source) {
        String name = getActivityNameFromIntent(source);
        if (name == null) {
            return false;
        }
        Intent target = new Intent();
        target.setClassName(from, name);
        if (source.getExtras() != null) {
            target.putExtras(source.getExtras());
        }
        try {
            from.startActivity(target);
            watchActivityManager(from).jumped = true;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static WatchActivityManager watchActivityManager(Activity a) {
        return a instanceof QzonePluginProxyActivity ? ((QzonePluginProxyActivity) a).watchActivityManager : new WatchActivityManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startNamedActivity(this, getIntent());
        finish();
    }
}

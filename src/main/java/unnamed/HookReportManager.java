/*
 * Singleton that ties hook reporting together. It owns the lifecycle callbacks, the idle handler,
 * the layout listener and one shared report parameter map. It lazily builds a config parser from
 * the ClientReport/HookReportConfig setting, with a built-in JSON string passed as the default.
 * After registerLifecycle, each resume decides whether hooking is on and which mode applies. In
 * view-id mode every visible view is hooked and taps log their ids. Otherwise only views matching
 * the activity's configured patterns are hooked, and taps fill reportParams and call onReport.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.view.ViewTreeObserver;

import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import java.util.HashMap;
import java.util.Map;

public class HookReportManager {
    public static final String TAG = "HookReportManager";
    private static final String HOOK_REPORT_TAG = "qzone_hook_report";

    /**
     * These key strings match the literal keys that TouchReportListener writes into reportParams.
     */
    private static final String KEY_REPORT_TYPE = "report_type";
    private static final int DEFAULT_REPORT_TYPE = 0;
    private static final String KEY_UIN = "uin";

    private static final String KEY_ACTIVITY = "activity";
    private static final String KEY_VIEW_ID = "viewid";

    private static final String KEY_REPORT_VALUE = "report_value";

    private static final String KEY_SCREEN_HEIGHT = "screen_height";

    private static final String KEY_SCREEN_WIDTH = "screen_width";

    private static final String KEY_CLICK_POSITION_X = "click_position_x";

    private static final String KEY_CLICK_POSITION_Y = "click_position_y";
    public static final String VERSION_CODE_KEY = "versioncode";
    private static volatile HookReportManager instance;

    Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    ActivityIdleHandler idleHandler;

    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * One map is reused for every report, and each tap clears and refills it before onReport, so a
     * consumer must copy any values it keeps.
     */
    Map reportParams;

    HookReportConfigParser configParser;

    /**
     * Passed as the default value to QzoneConfig.getConfig, and its fields are read by
     * HookReportConfigParser.
     */
    private static final String DEFAULT_CONFIG = "{\"ishook\":\"false\",\"versioncode\":\"740:7770\",\"expiredtime\":\"3505228400000\",\"justgetviewid\":\"1\",\"detail\":[{\"activityname\":\"com.qzone.feed.ui.activity.QZoneFriendFeedActivity\",\"reportinfo\":[{\"viewid\":\"SuperLikeView\",\"reportvalue\":\"test123\"}]}]}";

    /**
     * Each listener gets a back-reference to this manager, and configParser stays null until the
     * first config check.
     */
    private HookReportManager() {
        this.reportParams = new HashMap();
        this.lifecycleCallbacks = new ActivityLifecycleReporter(this);
        this.idleHandler = new ReportIdleHandler(this);
        this.layoutListener = new ReportLayoutListener(this);
    }

    /**
     * Double-checked locking on the volatile field, so other threads see the fully built instance.
     */
    public static HookReportManager getInstance() {
        if (instance == null) {
            synchronized (HookReportManager.class) {
                if (instance == null) {
                    instance = new HookReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Hooking starts only for activities resumed after this call.
     */
    public void registerLifecycle() {
        BaseApplicationImpl.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    /**
     * This method does not create configParser, so it must already exist, for example from an
     * earlier isHookEnabled call. A null activity is ignored. In view-id mode every visible view
     * is hooked with a logging callback, and patterns are not consulted.
     */
    public void reportActivity(Activity activity) {
        if (activity != null) {
            String activityName = HookReportUtils.getActivityName(activity);
            if (this.configParser.isJustGetViewId()) {
                HookCore.getInstance().hookAllViews(activity, activityName, new TouchLogListener(this, activity));
                return;
            }
            HashMap activityReportMap = this.configParser.getActivityReportMap(activityName);
            if (activityReportMap == null || activityReportMap.size() <= 0) {
                return;
            }
            HookCore.getInstance().reportMappedViews(activity, activityName, activityReportMap, new TouchReportListener(this, activity));
        }
    }

    /**
     * Called by TouchReportListener with the shared reportParams after each reported tap.
     */
    public void onReport(Map map) {
    }

    /**
     * Creates the parser on the first call. parseConfig runs on every call, so each resume's check
     * goes through it again.
     */
    public boolean isHookEnabled() {
        if (this.configParser == null) {
            this.configParser = new HookReportConfigParser(QzoneConfig.getInstance().getConfig("ClientReport", "HookReportConfig", DEFAULT_CONFIG));
        }
        return this.configParser.parseConfig();
    }

    /**
     * Shares the lazy parser creation; the result is configParser.isJustGetViewId().
     */
    public boolean isJustGetViewIdEnabled() {
        if (this.configParser == null) {
            this.configParser = new HookReportConfigParser(QzoneConfig.getInstance().getConfig("ClientReport", "HookReportConfig", DEFAULT_CONFIG));
        }
        return this.configParser.isJustGetViewId();
    }

    /**
     * Releases HookCore's view-id cache for a destroyed activity.
     */
    public void removeActivity(Activity activity) {
        HookCore.getInstance().removeActivity(activity);
    }
}

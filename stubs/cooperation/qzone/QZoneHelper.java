// Stand-in for the host app (cooperation.qzone.QZoneHelper): the host's entry points into plug-in screens (each starts the screen its name says, by class name, with the caller's extras), and a few device answers.
package cooperation.qzone;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;

import java.util.List;


public class QZoneHelper {

    static final String PUBLISH_MOOD_ACTIVITY = "com.syteria.publish.ui.activity.QZonePublishMoodTabActivity";
    private static final String DETAIL_ACTIVITY = "com.syteria.detail.ui.activity.QzoneDetailActivity";
    private static final String FEED_ACTION_PANEL_ACTIVITY = "com.syteria.common.activities.FeedActionPanelActivity";
    private static final String AGGREGATE_ACTIVITY = "com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateActivity";
    private static final String QUN_FEED_ACTIVITY = "com.syteria.feed.ui.activity.QZoneQunFeedActivity";
    private static final String BROWSER_ACTIVITY = "com.tencent.mobileqq.activity.QQBrowserActivity";

    /** The signed-in user as the host passes it to plug-in screens. */
    public static class UserInfo {

        private static final UserInfo INSTANCE = new UserInfo();

        public String qzone_uin;
        public String nickname;

        public static UserInfo getInstance() {
            return INSTANCE;
        }
    }

    private static Intent intentFor(Context context, String className, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, className));
        if (userInfo != null) {
            intent.putExtra("qzone_uin", userInfo.qzone_uin);
            intent.putExtra("nickname", userInfo.nickname);
        }
        return intent;
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void forwardToPublishMood(Activity activity, UserInfo userInfo, String imagePath, String title, String content, int requestCode) {
        Intent intent = intentFor(activity, PUBLISH_MOOD_ACTIVITY, userInfo);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        start(activity, intent, requestCode);
    }

    public static void forwardToDetail(Activity activity, UserInfo userInfo, String uin, String appid, String cellId, String subId, int requestCode, Bundle extras, boolean fromNotification) {
        Intent intent = intentFor(activity, DETAIL_ACTIVITY, userInfo);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("uin", uin);
        intent.putExtra("appid", appid);
        intent.putExtra("cellid", cellId);
        intent.putExtra("subid", subId);
        intent.putExtra("from_notification", fromNotification);
        start(activity, intent, requestCode);
    }

    public static void forwardToFeedActionPanel(Activity activity, UserInfo userInfo, int requestCode, String title, String hint,
            String content, String atName, int action, int showFont, int showAt, int showEmo, int showPic, int showSyncWeibo,
            String atUin, int maxLength, int privateVisible, boolean showPrivate, String cellId, boolean showCheckBox, Bundle extras) {
        Intent intent = intentFor(activity, FEED_ACTION_PANEL_ACTIVITY, userInfo);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        intent.putExtra("content", content);
        intent.putExtra("at_name", atName);
        intent.putExtra("action", action);
        intent.putExtra("show_font", showFont);
        intent.putExtra("show_at", showAt);
        intent.putExtra("show_emo", showEmo);
        intent.putExtra("show_pic", showPic);
        intent.putExtra("show_sync_weibo", showSyncWeibo);
        intent.putExtra("at_uin", atUin);
        intent.putExtra("max_length", maxLength);
        intent.putExtra("private_visible", privateVisible);
        intent.putExtra("show_private", showPrivate);
        intent.putExtra("cellid", cellId);
        intent.putExtra("show_checkbox", showCheckBox);
        start(activity, intent, requestCode);
    }

    public static void launchShareToQzoneActivityForResult(Fragment fragment, int requestCode, int appid, int subAppid, String identifier, boolean isPrivate, int from, String cellId) {
        Intent intent = intentFor(fragment.getActivity(), FEED_ACTION_PANEL_ACTIVITY, null);
        intent.putExtra("appid", appid);
        intent.putExtra("sub_appid", subAppid);
        intent.putExtra("identifier", identifier);
        intent.putExtra("is_private", isPrivate);
        intent.putExtra("from", from);
        intent.putExtra("cellid", cellId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void forwardToAggregate(Activity activity, String key, Intent extras, int requestCode) {
        Intent intent = intentFor(activity, AGGREGATE_ACTIVITY, null);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        intent.putExtra("key", key);
        start(activity, intent, requestCode);
    }

    public static void forwardToQunFeed(Activity activity, UserInfo userInfo, String redirectKey, String title, boolean fromDetail, int requestCode) {
        Intent intent = intentFor(activity, QUN_FEED_ACTIVITY, userInfo);
        intent.putExtra("redirect_key", redirectKey);
        intent.putExtra("title", title);
        intent.putExtra("from_detail", fromDetail);
        start(activity, intent, requestCode);
    }

    /** Opens the given intent's plug-in screen over the current one, through the host's TranslucentActivity. */
    public static void forwardToQzoneTransluentActivity(Activity activity, UserInfo userInfo, Intent intent) {
        Intent t = new Intent(intent);
        t.setComponent(new ComponentName(activity, TranslucentActivity.class));
        if (userInfo != null) {
            t.putExtra("qzone_uin", userInfo.qzone_uin);
        }
        activity.startActivity(t);
    }

    public static void forwardToBrowser(Context context, String url, int requestCode, Bundle extras, String statParam) {
        Intent intent = intentFor(context, BROWSER_ACTIVITY, null);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("url", url);
        intent.putExtra("stat_param", statParam);
        if (context instanceof Activity) {
            start((Activity) context, intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Opens the web page of a feed (its share page) in the browser. */
    public static void openWebPage(Activity activity, UserInfo userInfo, String cellId, String url, boolean fromDetail, int requestCode) {
        Intent intent = intentFor(activity, BROWSER_ACTIVITY, userInfo);
        intent.putExtra("url", url);
        intent.putExtra("cellid", cellId);
        intent.putExtra("from_detail", fromDetail);
        start(activity, intent, requestCode);
    }

    /** Marks a browser intent as opened from this plug-in. */
    public static void addSource(Intent intent) {
        intent.putExtra("fromQZone", true);
    }

    /** Asks the browser to check the page's security before showing it. */
    public static void openWebSecurityVerify(Intent intent) {
        intent.putExtra("isNeedWebSecurityVerify", true);
    }

    /** The host's upload and video services run in its other process, which is not here; nothing is bound. */
    public static boolean bindRemoteService(Context context, String uin, ServiceConnection connection) {
        return false;
    }

    public static boolean bindRemoteVideoService(Context context, String uin, ServiceConnection connection) {
        return false;
    }

    public static boolean bindQzoneVideoService(Context context, String uin, ServiceConnection connection) {
        return false;
    }

    /** Video limits, in milliseconds: 10 minutes to upload, 5 minutes to compress. */
    public static long getVideoCanUploadDuration() {
        return 10 * 60 * 1000L;
    }

    public static long getVideoCanUploadLimitMs() {
        return getVideoCanUploadDuration();
    }

    public static long getVideoDurationLimit() {
        return getVideoCanUploadDuration();
    }

    public static long getVideoCanCompressLimitMs() {
        return 5 * 60 * 1000L;
    }

    /** Android decodes GIFs itself. */
    public static boolean isGifPlaySupported() {
        return true;
    }

    /** The host's device blacklist for floating items is empty. */
    public static boolean isInFloatItemBlacklist() {
        return false;
    }

    /** Whether the friend feed is being entered for the first time in this process; the host tracks it, not set here. */
    public static boolean isFirstEnterFriendFeed() {
        return false;
    }

    /** Whether a pinned shortcut with the id exists (Android 8 and later). */
    public static boolean isShortcutCreated_O(String shortcutId, ShortcutManager manager) {
        if (Build.VERSION.SDK_INT < 26 || manager == null || shortcutId == null) {
            return false;
        }
        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        for (ShortcutInfo s : pinned) {
            if (shortcutId.equals(s.getId())) {
                return true;
            }
        }
        return false;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.plusoperation.PlusOperationConstants;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import common.config.service.QzoneConfig;

/**
 * Opens the pages feeds and menus lead to outside the feed lists: a user's home page, visitors,
 * the special care feeds, a feed's detail, and the web pages (the avatar decoration mall and a
 * decoration's page, the feed skin pages, reports, the player decorations, the plus menu's sign-in,
 * lucky money and photo app pages). A page named by its own url opens at that url; the others open
 * at the url the server config gives under "H5Url", with the ids appended. Without such a url
 * nothing opens.
 */
public class ActivityNavigator {

    public static void openAvatarDecorationUrl(Context context, String url) {
        open(context, url);
    }

    public static void openAvatarDecorationMall(Context context) {
        open(context, QzoneConfig.getInstance().getConfig("H5Url", "AvatarDecorationMallUrl"));
    }

    public static void openDecorationDetailUrl(Context context, String url, String decorationId, String from, long uin) {
        open(context, appendDecoration(url, decorationId, from, uin));
    }

    public static void openDecorationDetail(Context context, String decorationId, String from, long uin) {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "AvatarDecorationDetailUrl");
        if (!TextUtils.isEmpty(url)) {
            open(context, appendDecoration(url, decorationId, from, uin));
        }
    }

    /**
     * The page of a feed skin of the new kind (iNewFeedSkin 1).
     */
    public static void openNewFeedSkin(Context context, String skinId, String from, long uin) {
        openSkin(context, QzoneConfig.getInstance().getConfig("H5Url", "NewFeedSkinDetailUrl"), skinId, from, uin);
    }

    public static void openFeedSkin(Context context, String skinId, String from, long uin) {
        openSkin(context, QzoneConfig.getInstance().getConfig("H5Url", "FeedSkinDetailUrl"), skinId, from, uin);
    }

    /**
     * The detail page of the feed of uin that the key (a comment's or reply's feed key) names.
     */
    public static void openFeed(Context context, long uin, String feedsKey) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QzoneDetailActivity.class);
        intent.putExtra("uin", uin);
        intent.putExtra("ugckey", feedsKey);
        start(context, intent);
    }

    /**
     * A feed shared by its link.
     */
    public static void navigateToFeed(Context context, long feedId, String url) {
        open(context, url);
    }

    /**
     * The page that takes a report on a comment of uin; reportInfo says which.
     */
    public static void openReportPage(Context context, long uin, String reportInfo) {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "CommentReportUrl");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = QZoneUrlCommUtils.appendParam(url, "uin", String.valueOf(uin));
        url = QZoneUrlCommUtils.appendParam(url, "info", reportInfo);
        open(context, url);
    }

    /**
     * The home page of uin; nickname tells whose it is until the page has loaded.
     */
    public static void openProfile(Context context, long uin, String nickname) {
        if (context == null || uin <= 10000L) {
            return;
        }
        Intent intent = new Intent(context, QZoneUserHomeActivity.class);
        intent.putExtra("qqid", uin);
        intent.putExtra("nickname", nickname);
        intent.putExtra("click_time", System.currentTimeMillis());
        start(context, intent);
    }

    /**
     * Who visited the space of uin.
     */
    public static void openVisitorList(Context context, long uin) {
        QZoneJumpHelper.jumpToVisitorTab(context, uin);
    }

    public static void openVisitorPage(Context context, long uin) {
        openVisitorList(context, uin);
    }

    /**
     * The feeds of the users the user takes special care of.
     */
    public static void openSpecialCarePage(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, QZoneSpecialActiveFeedsActivity.class));
        }
    }

    /**
     * The mood sign-in page of the plus menu.
     */
    public static void openMoodSignIn(Activity activity) {
        open(activity, QzoneConfig.getInstance().getConfig("H5Url", "MoodSignInUrl"));
    }

    /**
     * The lucky money page of the plus menu: the web page its scheme names as backup (which
     * names the plus menu as where it was opened from), for uin.
     */
    public static void openLuckyMoney(Activity activity, long uin, String from) {
        for (String scheme : PlusOperationConstants.schemeUrls) {
            if (scheme.startsWith("mqzone://arouse/openluckymoneyvc")) {
                String url = Uri.parse(scheme).getQueryParameter("backup");
                if (!TextUtils.isEmpty(url)) {
                    open(activity, QZoneUrlCommUtils.appendParam(url, "uin", String.valueOf(uin)));
                }
                return;
            }
        }
    }

    /**
     * Where the photo editing app (ttpic) the plus menu uses can be downloaded.
     */
    public static void openTtpicDownload(Activity activity) {
        open(activity, QzoneConfig.getInstance().getConfig("H5Url", "TtpicDownloadUrl"));
    }

    /**
     * The page where the user sets the title of the own home page.
     */
    public static void openTitleSetting(Context context) {
        open(context, QzoneConfig.getInstance().getConfig("H5Url", "HomeTitleSettingUrl"));
    }

    /**
     * The page that tells about the space of uin.
     */
    public static void openQzoneDescription(Context context, long uin) {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "QzoneDescriptionUrl");
        if (!TextUtils.isEmpty(url)) {
            open(context, QZoneUrlCommUtils.appendParam(url, "uin", String.valueOf(uin)));
        }
    }

    /**
     * The page of the music player skin itemId.
     */
    public static void openPlayerDetail(Context context, int itemId) {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "MusicPlayerDetailUrl");
        if (!TextUtils.isEmpty(url)) {
            open(context, QZoneUrlCommUtils.appendParam(url, "id", String.valueOf(itemId)));
        }
    }

    /**
     * The page listing the music player skins.
     */
    public static void openPlayerList(Context context) {
        open(context, QzoneConfig.getInstance().getConfig("H5Url", "MusicPlayerListUrl"));
    }

    private static void openSkin(Context context, String url, String skinId, String from, long uin) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = QZoneUrlCommUtils.appendParam(url, "skinid", skinId);
        url = QZoneUrlCommUtils.appendParam(url, "from", from);
        url = QZoneUrlCommUtils.appendParam(url, "uin", String.valueOf(uin));
        open(context, url);
    }

    private static String appendDecoration(String url, String decorationId, String from, long uin) {
        url = QZoneUrlCommUtils.appendParam(url, "id", decorationId);
        url = QZoneUrlCommUtils.appendParam(url, "from", from);
        return QZoneUrlCommUtils.appendParam(url, "uin", String.valueOf(uin));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void open(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            WebLauncher.open(url, context, null);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;

import com.syteria.common.activities.FeedActionPanelActivity;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.util.QzoneFavorStateUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.HashMap;
import java.io.Serializable;
import java.util.Map;

/**
 * Feed actions shared by the feed screens. The feed being forwarded or shared waits in one map
 * while the share screen is open, under keys such as "current_forward_key" and
 * "activity_result_ahare_to_qzone_key"; each name below is that same map.
 */
public class FeedActionUtil {
    public static final HashMap<String, Object> cache = new HashMap<String, Object>();
    public static final HashMap<String, Object> resultCache = cache;
    public static final HashMap<String, Object> activityResultMap = cache;
    public static final HashMap<String, Object> pendingResults = cache;
    public static final HashMap<String, Object> pendingFeeds = cache;
    public static final HashMap<String, Object> forwardMap = cache;
    public static final HashMap<String, Object> dataCache = cache;
    public static final HashMap<String, Object> feedDataMap = cache;

    /**
     * Whether the screen is a feed's detail page.
     */
    public static boolean isDetailActivity(Activity activity) {
        return activity instanceof QzoneDetailActivity;
    }

    /**
     * Whether the feed is shown only to some: its permission info names a visit restriction.
     */
    public static boolean isPrivate(BusinessFeedData feed) {
        return feed != null && feed.getPermissionInfo() != null && feed.getPermissionInfo().permission_visit != 0;
    }

    /**
     * Forwards the feed with content (type 1 forwards it as it is, 2 to the user's own space); the
     * result comes to handler as 999908.
     */
    public static void forward(BusinessFeedData feed, String content, int type, Map extendInfo, String cacheKey, Handler handler, boolean withComment, int source) {
        forwardWithOption(feed, content, type, extendInfo, cacheKey, handler, withComment, source, false);
    }

    /**
     * Forwards the feed as it is, without text, from the feed's page (source 2); the result comes
     * to handler.
     */
    public static void handleFeedAction(BusinessFeedData feed, Handler handler) {
        forward(feed, "", 1, null, null, handler, false, 2);
    }

    public static void forwardWithOption(BusinessFeedData feed, String content, int type, Map extendInfo, String cacheKey, Handler handler, boolean withComment, int source, boolean option) {
        if (feed == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().forward(handler, feed, content, type, extendInfo, cacheKey, withComment, source, option);
    }

    /**
     * The intent that opens the comment and forward panel for params.
     */
    public static Intent createActionPanelIntent(Activity activity, FeedActionParams params, Serializable extra, Parcelable extraParcelable, String cacheKey, boolean fromDetail, int source) {
        return FeedActionPanelActivity.createActionPanelIntent(activity, params, extra, extraParcelable, cacheKey, fromDetail, source);
    }

    /**
     * Adds the feed to the favorites (3585) or takes it out (3586); the result comes to handler.
     */
    public static void favor(int type, BusinessFeedData feed, Handler handler, Activity activity) {
        if (feed == null || feed.getUser() == null) {
            return;
        }
        String ugckey = feed.getFeedCommInfo().ugckey;
        if (type == 3585) {
            QzoneFavoriteService.getInstance().addFavorite(feed.getUser().uin, ugckey, null, feed.getFeedCommInfo().time, 0L, handler);
        } else if (type == 3586) {
            QzoneFavoriteService.getInstance().updateFavorite(feed.getUser().uin, QzoneFavorStateUtil.getFavoriteState(ugckey), ugckey, feed.getFeedCommInfo().appid, feed.getFeedCommInfo().subid, handler);
        }
    }
    /**
     * Whether a like on the feed plays the plain like animation: the feed takes likes and has no
     * custom praise of its own.
     */
    public static boolean isFeedPraisable(BusinessFeedData feed) {
        return feed != null && feed.getLocalInfo() != null && feed.getLocalInfo().canLike
                && (feed.getCellDecorateInfo() == null || feed.getCellDecorateInfo().cellCustomPraise == null);
    }

    /**
     * From Android 4.4 the window may draw under a translucent status bar, which moves overlays
     * placed by screen position.
     */
    public static boolean needsExtraOffset() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * The intent that opens the comment panel for a feed of the list; the panel keeps the feed
     * under feedsKey.
     */
    public static Intent buildIntent(Activity activity, FeedActionParams params, Serializable extra, Parcelable extraParcelable, ScrollPositionKeeper keeper, boolean fromFeed, int source, String feedsKey, boolean isMsgIndicatePositionXEnable, int commentInputMode) {
        Intent intent = createActionPanelIntent(activity, params, extra, extraParcelable, null, fromFeed, source);
        intent.putExtra("cache_feedkey", feedsKey);
        return intent;
    }

    /**
     * Reports a click of kind reportPosition on an operation feed through the list's data factory.
     */
    public static void reportClick(BusinessFeedData feed, int reportPosition, DataFactory dataFactory) {
        if (feed == null || dataFactory == null) {
            return;
        }
        dataFactory.reportClick(null, feed, 0, reportPosition, 0, 0);
    }

    /**
     * Whether replies offer the like action; the server config may turn it off.
     */
    public static boolean isReplyEnabled() {
        return isReplyLikeEnabled();
    }

    public static boolean isReplyLikeEnabled() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "ReplyLikeEnable", 1) == 1;
    }

    /**
     * When the user last closed the follow memory card, kept per account.
     */
    public static void setFollowMemoryCloseTime(long time) {
        LocalMultiProcConfig.putLong("follow_memory_close_time_" + LoginData.getInstance().getUin(), time);
    }

    /**
     * When the user last closed the friend memory card, kept per account.
     */
    public static void setFriendMemoryCloseTime(long time) {
        LocalMultiProcConfig.putLong("friend_memory_close_time_" + LoginData.getInstance().getUin(), time);
    }

    /**
     * Whether the user closed the follow memory card (setFollowMemoryCloseTime).
     */
    public static boolean isFollowMemoryClosed() {
        return LocalMultiProcConfig.getLong("follow_memory_close_time_" + LoginData.getInstance().getUin(), 0L) > 0L;
    }

    /**
     * Whether the user closed the friend memory card (setFriendMemoryCloseTime).
     */
    public static boolean isFriendMemoryClosed() {
        return LocalMultiProcConfig.getLong("friend_memory_close_time_" + LoginData.getInstance().getUin(), 0L) > 0L;
    }

    /**
     * Whether the feed is the one the detail page shows.
     */
    public static boolean isDetailFeed(BusinessFeedData feed) {
        return feed != null && feed == QZoneDetailService.getInstance().getFeedData();
    }

    /**
     * Whether secret feeds open the detail page; the server config may turn it off.
     */
    public static boolean isDetailPageEnabled() {
        return QzoneConfig.getInstance().getConfig("ScretShuoShuo", "EnableSecretFeedDetail", 1) == 1;
    }

    /**
     * A video ad takes comments only where its feed allows them.
     */
    public static boolean canCommentAdvVideo(BusinessFeedData feed) {
        return feed != null && feed.getLocalInfo() != null && feed.getLocalInfo().canComment;
    }

    /**
     * Opens the page listing who may see the feed ugcKey, as the server config names it; without
     * that page nothing opens.
     */
    public static void openPermissionSetting(Activity activity, String ugcKey, int permission, int appId) {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "FeedVisibleListUrl");
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        url = QZoneUrlCommUtils.appendParam(url, "ugckey", ugcKey);
        url = QZoneUrlCommUtils.appendParam(url, "right", String.valueOf(permission));
        url = QZoneUrlCommUtils.appendParam(url, "appid", String.valueOf(appId));
        WebLauncher.open(url, activity, null);
    }

    /**
     * Forwards the feed at once, as it is and without a comment.
     */
    public static void rapidForward(BusinessFeedData feed, int source) {
        forward(feed, "", 1, null, null, null, false, source);
    }

    public static boolean isForwardable(BusinessFeedData feed) {
        return feed != null && feed.getLocalInfo() != null && feed.getLocalInfo().canForward;
    }

    /**
     * The key a picture label is looked up by: its text without surrounding blanks.
     */
    public static String buildLabelKey(String labelText) {
        return labelText == null ? "" : labelText.trim();
    }

    /**
     * Shows the key of a picture label in a small dialog (a debug aid).
     */
    public static void showLabelMenu(Activity activity, String key, Boolean cancelable) {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(key).setCancelable(cancelable != null && cancelable.booleanValue()).show();
    }

    /**
     * Whether the polymorphic like panel may pop up by itself; the server config may turn it off.
     */
    public static boolean isAutoShowEnabled() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "PolymorphicPraiseAutoShow", 1) == 1;
    }
    public static void openReplyPanel(Activity activity, BusinessFeedData feed, Comment comment, Reply reply) {
        openReplyPanel(activity, feed, comment, reply, null);
    }

    /**
     * Opens the comment panel on the feed (no comment; request code 20121207), or to reply to a
     * comment or to a reply under it (20121208); the panel starts with text, when given.
     */
    public static void openReplyPanel(Activity activity, BusinessFeedData feed, Comment comment, Reply reply, String text) {
        if (activity == null || feed == null) {
            return;
        }
        FeedActionParams params = new FeedActionParams();
        if (comment != null) {
            User target = reply != null ? reply.user : comment.user;
            params.hint = "回复" + (target != null ? target.nickName : "") + ":";
        }
        params.content = text;
        params.maxLength = FeedActionPanelActivity.getMaxLength(feed);
        params.requestCode = comment != null ? 20121208 : 20121207;
        Intent intent = createActionPanelIntent(activity, params, null, null, feed.getFeedCommInfo().ugckey, false, 0);
        intent.putExtra("cache_feedkey", feed.getFeedCommInfo().feedskey);
        activity.startActivityForResult(intent, params.requestCode);
    }
}

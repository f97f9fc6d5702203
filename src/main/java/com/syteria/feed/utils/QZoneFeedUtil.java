package com.syteria.feed.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;

import java.io.Serializable;

import mqq.app.MobileQQ;

import unnamed.FeedActionUtil;

/**
 * Builds the intents of the feed action panel (comment and reply input).
 */
public class QZoneFeedUtil {

    public QZoneFeedUtil() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Opens FeedActionPanelActivity with hint and text in its input. extra, extraParcelable and
     * feedKey come back with the result, so the caller can match it to what it answers.
     */
    public static Intent createFeedActionIntent(Context context, String hint, String text, String iconUrl, String queryPrefix,
            int panelType, int actionType, Serializable extra, Parcelable extraParcelable, int requestCode, String feedKey,
            Object positionBag, boolean isReply, boolean showEmo, int from) {
        Intent intent = new Intent(context, FeedActionPanelActivity.class);
        intent.putExtra(FeedActionPanelActivity.EXTRA_HINT, hint);
        intent.putExtra("contentIntentKey", text);
        intent.putExtra("extraIntentKey", extra);
        intent.putExtra("extraIntentKeyParcelable", extraParcelable);
        intent.putExtra("cache_feedkey", feedKey);
        return intent;
    }

    /**
     * Starts a share to the user's own space through the page's share ui: its sendFeed opens the
     * action panel, whose text comes back with request code 20121212.
     */
    public static void startShare(QZoneFeedUtilInterface ui) {
        ui.sendFeed(null, null, null, null, 0, 0, null, null, 20121212, null, false);
    }

    /**
     * Forwards the feed to the user's own space through the page's share ui: the feed waits in the
     * result cache for the text that comes back with request code 20121205.
     */
    public static void forwardFeed(BusinessFeedData feed, int source, QZoneFeedUtilInterface ui) {
        FeedActionUtil.resultCache.put("activity_result_ahare_to_qzone_key", feed);
        ui.sendFeed(null, null, null, null, 0, 0, null, null, 20121205, null, false);
    }

    /** operatemask bits of the feed's menu entries, as the feed's popup reads them. */
    private static final int OPERATE_DELETE = 10;
    private static final int OPERATE_FAVOR = 17;

    /** Favorite operations of performOp. */
    public static final int OP_ADD_FAVOR = 3585;
    public static final int OP_REMOVE_FAVOR = 3586;

    /**
     * Ads and the fake feed shown while a publish is on its way have no detail page.
     */
    public static boolean canViewDetail(BusinessFeedData feed) {
        return feed != null && !feed.isAdFeeds() && !feed.isFakeFeed();
    }

    /**
     * Only the login user's own feeds can be pinned.
     */
    public static boolean canSetTop(BusinessFeedData feed) {
        return FeedDataCalculateHelper.canTopFeed(null, feed);
    }

    public static boolean canFavor(BusinessFeedData feed) {
        return feed != null && FeedDataCalculateHelper.isBitSet(feed.getFeedCommInfo().operatemask, OPERATE_FAVOR);
    }

    /**
     * A feed set to delete itself whose delete time (seconds) has passed: it stays in the list
     * only until the user restores it or deletes it for good.
     */
    public static boolean isRecycledFeed(BusinessFeedData feed) {
        return feed != null && feed.isDeleteOnTimeFeed() && feed.getFeedCommInfo().feedsDelTime * 1000L <= System.currentTimeMillis();
    }

    /**
     * Only the user's own recycled feeds can be restored.
     */
    public static boolean canRestore(BusinessFeedData feed) {
        return isRecycledFeed(feed) && FeedDataCalculateHelper.canTopFeed(null, feed);
    }

    public static boolean canDeletePhysically(BusinessFeedData feed) {
        return feed != null && FeedDataCalculateHelper.isBitSet(feed.getFeedCommInfo().operatemask, OPERATE_DELETE);
    }

    /**
     * The question the delete confirm dialog asks: a recycled feed is gone for good.
     */
    public static String getDeleteConfirmText(BusinessFeedData feed) {
        return isRecycledFeed(feed) ? "\u5f7b\u5e95\u5220\u9664\u540e\u5c06\u65e0\u6cd5\u6062\u590d\uff0c\u786e\u5b9a\u5220\u9664\uff1f" : "\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u52a8\u6001\uff1f";
    }

    /**
     * Runs a favorite operation on the feed (OP_ADD_FAVOR or OP_REMOVE_FAVOR); the answer goes to
     * the presenter's main handler.
     */
    public static void performOp(int op, BusinessFeedData feed, QZoneAppInterface appInterface, BaseFeedPresenter presenter) {
        if (feed == null || presenter == null) {
            return;
        }
        String ugckey = feed.getFeedCommInfo().ugckey;
        if (op == OP_ADD_FAVOR) {
            String title = feed.getCellSummaryV2() != null ? feed.getCellSummaryV2().summary : null;
            QzoneFavoriteService.getInstance().addFavorite(feed.getUser().uin, ugckey, title, feed.getFeedCommInfo().time, feed.getFeedCommInfo().appid, presenter.getMainHandler());
        } else if (op == OP_REMOVE_FAVOR) {
            QzoneFavoriteService.getInstance().updateFavorite(feed.getUser().uin, null, ugckey, feed.getFeedCommInfo().appid, feed.getFeedCommInfo().subid, presenter.getMainHandler());
        }
    }
}

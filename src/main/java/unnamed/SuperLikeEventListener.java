/*
 * Reacts to events from the like view on the detail screen. Each event must first pass the
 * activity's canClickLike check, then marks the activity expanded. It then walks the helper, the
 * detail extra adapter and the feed detail operation, logging and stopping if any of them or the
 * operation's root view is missing. A click is forwarded to the content helper as a praise-button
 * click, and the start of a long press as a polymorphic-like click.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.module.feedcomponent.detail.DetailExtraAdapter;
import com.syteria.module.feedcomponent.detail.FeedDetailOperation;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView$OnEventBack;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

import cooperation.qzone.util.QZLog;

public class SuperLikeEventListener implements SuperLikeView$OnEventBack {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;

    public SuperLikeEventListener(QzoneDetailActivity activity, BusinessFeedData feedData) {
        this.activity = activity;
        this.feedData = feedData;
    }

    @Override
    public void onEventBack(SuperLikeAnimator$Event event, View view) {
        // A blocked like is only logged; nothing else changes.
        if (!QzoneDetailActivity.canClickLike(activity, feedData)) {
            QZLog.i("QZoneDetailActivity", 4, "can not like click");
            return;
        }
        // Expansion is set before the adapter checks, so it stays set even when a later check
        // aborts.
        QzoneDetailActivity.setExpanded(activity, true);
        // The adapter is cast to DetailExtraAdapter only after this null check.
        if (QzoneDetailActivity.getHelper(activity).getDetailExtraAdapter() == null) {
            LogUtil.log("QZoneDetailActivity", 1, "setPraiseAndForwardClickListener, vm.getDetailExtraAdapter() is null.");
            return;
        }
        DetailExtraAdapter detailExtraAdapter = (DetailExtraAdapter) QzoneDetailActivity.getHelper(activity).getDetailExtraAdapter();
        if (detailExtraAdapter.getFeedDetailOperation() == null) {
            LogUtil.log("QZoneDetailActivity", 1, "setPraiseAndForwardClickListener, detailExtraAdapter.getFeedDetailOperation() is null.");
            return;
        }
        FeedDetailOperation feedDetailOperation = detailExtraAdapter.getFeedDetailOperation();
        // The root view is needed as the source view for both forwarded clicks.
        if (feedDetailOperation == null || feedDetailOperation.getRootView() == null) {
            LogUtil.log("QZoneDetailActivity", 1, "setPraiseAndForwardClickListener, feedDetailOperation is null or feedDetailOperation.getRootView() is null");
            return;
        }
        switch (event) {
            case CLICK:
                // For a click, the feed position is passed twice: once as the position and once
                // boxed as the extra argument.
                activity.contentHelper.onElementClick(feedDetailOperation.getRootView(), FeedElement.PRAISE_BUTTON, QzoneDetailActivity.getHelper(activity).getFeedView().getFeedPosition(), Integer.valueOf(QzoneDetailActivity.getHelper(activity).getFeedView().getFeedPosition()));
                break;
            case START_LONG_PRESS:
                // The start of a long press instead passes the view that raised the event as the
                // extra argument.
                activity.contentHelper.onElementClick(feedDetailOperation.getRootView(), FeedElement.DETAIL_BOTTOM_POLYMORPHIC_LIKE, QzoneDetailActivity.getHelper(activity).getFeedView().getFeedPosition(), view);
                break;
            // Every other event value is ignored, after all the checks above have already run.
            default:
                break;
        }
    }
}

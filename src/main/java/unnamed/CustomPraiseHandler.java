/*
 * Sets the praise icon on the like views when a delayed praise message arrives. It picks the
 * poster's custom praise, a chosen polymorphic praise emotion, or the globally current praise
 * data. bindData must be called first to set the feed and the like view, and the view is held
 * weakly, so it may be gone when the message runs. Every message also clears the activity's last
 * index, emotion data and expanded flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$CustomPraiseHandler$1;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import java.lang.ref.WeakReference;

public class CustomPraiseHandler extends Handler {
    public final QzoneDetailActivity activity;
    private BusinessFeedData feedData;
    /**
     * Held weakly, so get() can return null once the view has been collected.
     */
    private WeakReference viewRef;

    public void bindData(BusinessFeedData feedData, SuperLikeView view) {
        this.feedData = feedData;
        this.viewRef = new WeakReference<>(view);
    }

    public CustomPraiseHandler(QzoneDetailActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // feedData stays null until bindData is called, and this dereference would then fail.
        BusinessFeedData feed = this.feedData;
        feed.getLikeInfo().stateChanged = true;
        // Only message 100 changes the icons; any other what value still sets stateChanged and
        // falls through to the resets below.
        if (msg.what == 100) {
            SuperLikeView likeView = (SuperLikeView) this.viewRef.get();
            // Custom praise is used only when the poster has one with an item id other than -1 and
            // no emotion index is pending. For example, lastIndex 3 with emotion data set takes
            // the second branch instead.
            if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1 && QzoneDetailActivity.getLastIndex(this.activity) == -1) {
                CustomPraiseManager.getInstance().apply(this.activity, likeView, feed.getUser().customPraiseData);
                showCustomPraise(feed.getUser().customPraiseData);
            } else if (QzoneDetailActivity.getLastIndex(this.activity) != -1 && QzoneDetailActivity.getPraiseEmotionData(this.activity) != null) {
                if (likeView != null) {
                    likeView.setAsyncImage(QzoneDetailActivity.getPraiseEmotionData(this.activity).strPraisePic);
                    likeView.setSelected(true);
                }
                if (QzoneDetailActivity.getSuperLikeView(this.activity) != null) {
                    QzoneDetailActivity.getSuperLikeView(this.activity).setAsyncImage(QzoneDetailActivity.getPraiseEmotionData(this.activity).strPraisePic);
                    QzoneDetailActivity.getSuperLikeView(this.activity).setSelected(true);
                }
            } else {
                CustomPraiseData mCurrentData = CustomPraiseManager.getInstance().getCurrentPraiseData();
                // Without a non-empty icon URL, neither view is touched.
                if (likeView != null && mCurrentData != null && !TextUtils.isEmpty(mCurrentData.praiseIconUrl)) {
                    likeView.setAsyncImage(mCurrentData.praiseIconUrl);
                    likeView.setSelected(true);
                    if (QzoneDetailActivity.getSuperLikeView(this.activity) != null) {
                        QzoneDetailActivity.getSuperLikeView(this.activity).setAsyncImage(mCurrentData.praiseIconUrl);
                        QzoneDetailActivity.getSuperLikeView(this.activity).setSelected(true);
                    }
                }
            }
            // The request index is consumed here and then reset to 0, so a later message does not
            // reuse it.
            QzoneDetailActivity.updatePolymorphicPraise(this.activity, feed, QzoneDetailActivity.getReqIndex(this.activity), null);
            QzoneDetailActivity.setReqIndex(this.activity, 0);
        }
        // These resets run for every message, not only for 100.
        QzoneDetailActivity.setLastIndex(this.activity, -1);
        QzoneDetailActivity.setPraiseEmotionData(this.activity, (PolymorphicPraiseEmotionData) null);
        QzoneDetailActivity.setExpanded(this.activity, false);
    }

    public void showCustomPraise(CustomPraiseData data) {
        // Runs 200 ms later on the activity's handler rather than on this handler's looper.
        this.activity.getHandler().postDelayed(new QzoneDetailActivity$CustomPraiseHandler$1(this, data), 200L);
    }
}

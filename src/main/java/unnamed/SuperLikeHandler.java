/*
 * Finishes a super-like on its looper's thread. bindViews stores the feed and weak references to
 * the like and super-like views. Message 100, or a direct call to applyLikeState, then marks the
 * feed's like state as changed, picks the icon to show, sends the like through the processor and
 * resets the processor's pending praise state. bindViews must run first, because feedData and both
 * references are used without a check; the referenced views themselves may come back null.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;

import java.lang.ref.WeakReference;

class SuperLikeHandler extends Handler {
    private BusinessFeedData feedData;
    private LoadingDialog2 callback;
    private WeakReference likeViewRef;
    private WeakReference superLikeViewRef;
    final FeedClickProcessor processor;

    public SuperLikeHandler(FeedClickProcessor processor, Looper looper) {
        super(looper);
        this.processor = processor;
    }

    public void bindViews(View view, BusinessFeedData feed, SuperLikeView likeView) {
        likeViewRef = new WeakReference<>(view);
        this.feedData = feed;
        superLikeViewRef = new WeakReference<>(likeView);
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == 100) {
            applyLikeState();
        }
    }

    public void applyLikeState() {
        feedData.getLikeInfo().stateChanged = true;
        View likeView = (View) likeViewRef.get();
        SuperLikeView superLikeView = (SuperLikeView) superLikeViewRef.get();

        // The user's own custom praise is used when it has a real item (itemId not -1) and no
        // emotion was picked (polyPraiseId -1); the service then shows it on the super-like view.
        if (feedData.getUser().customPraiseData != null &&
                processor.polyPraiseId == -1 &&
                feedData.getUser().customPraiseData.itemId != -1) {
            QzoneCustomPraiseService.getInstance().showCustomPraise(
                    processor.getActivity(),
                    superLikeView,
                    feedData.getUser().customPraiseData);
        } else {
            CustomPraiseData customPraiseData;
            // An ad feed with its own decorated praise takes its data from the ad praise service;
            // every other feed uses the default praise data.
            if (feedData.isGDTAdvFeed() && feedData.getCellDecorateInfo() != null &&
                    feedData.getCellDecorateInfo().cellCustomPraise != null) {
                customPraiseData =
                        QzoneAdvCustomPraiseService.getInstance()
                                .getPraiseData(feedData.getCellDecorateInfo().cellCustomPraise);
            } else {
                customPraiseData = QzoneCustomPraiseService.getInstance().getPraiseData();
            }
            // With no picked emotion, the praise icon URL is shown if it is non-empty. With one,
            // the emotion's picture is shown. For example, polyPraiseId 3 with data set shows
            // strPraisePic, while polyPraiseId 3 with null data falls back to the icon URL.
            if (processor.polyPraiseId == -1 || processor.polyEmotionData == null) {
                if (superLikeView != null && customPraiseData != null && !TextUtils.isEmpty(customPraiseData.praiseIconUrl)) {
                    superLikeView.setAsyncImage(customPraiseData.praiseIconUrl);
                    superLikeView.setSelected(true);
                }
            } else if (superLikeView != null) {
                superLikeView.setAsyncImage(processor.polyEmotionData.strPraisePic);
                superLikeView.setSelected(true);
            }
        }

        // The like goes out once its animation played; praiseCount is passed before being reset below.
        if (likeView != null) {
            // If the like view has been collected, no like is sent, but the reset below still
            // runs.
            processor.onLikeClick(
                    likeView,
                    feedData,
                    processor.praiseCount,
                    true, null);
        }

        // Reset so the next like starts with a zero count, no picked emotion and no current feed.
        processor.praiseCount = 0;
        processor.polyPraiseId = -1;
        processor.polyEmotionData = null;
        processor.currentFeed = null;
    }
}

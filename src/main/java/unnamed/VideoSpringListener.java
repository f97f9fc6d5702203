/*
 * Drives the current row's expand or collapse from a spring. Each update resizes the tag layout
 * and the video containers, scrolls the list to follow, moves the video view for rotation and
 * refreshes the brand ad. The adapter holds the animation's parameters: start sizes and deltas,
 * the translate start and delta, downX and downY, and the needScale, needTranslate and needRotate
 * flags; translateFromY is rewritten each frame. Activation hides the play button and unblocks
 * autoplay. Rest clears isAnimating, restores or releases the view by orientation, updates the
 * danmaku margin, and blocks autoplay unless the list is in full screen and not rotated.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.tencent.mobileqq.qzoneplayer.video.DanmakuContainer;
import com.tencent.mobileqq.qzoneplayer.video.OperationContainer;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.syteria.util.ViewUtils;

import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

class VideoSpringListener extends SimpleSpringListener {

    final VideoRecommendListAdapter videoAdapter;

    VideoSpringListener(VideoRecommendListAdapter adapter) {
        this.videoAdapter = adapter;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // Each frame is skipped unless the current row has a tag layout, a video view and an
        // operation container; the tip container is not checked and is used as non-null.
        if (this.videoAdapter.currentHolder2 == null
                || this.videoAdapter.currentHolder2.tagLayout == null
                || this.videoAdapter.currentHolder2.videoView == null
                || this.videoAdapter.currentHolder2.videoView.getOperationContainer() == null) {
            return;
        } else {

            // Each delta is scaled by progress, so at progress 0 the row keeps its start sizes.
            float progress = (float) spring.getCurrentValue();
            OperationContainer operationContainer = this.videoAdapter.currentHolder2.videoView.getOperationContainer();
            TipFloatContainer tipFloatContainer = this.videoAdapter.currentHolder2.videoView.getTipContainer();
            DanmakuContainer danmakuContainer = this.videoAdapter.currentHolder2.videoView.getDanmakuContainer();
            ViewGroup.LayoutParams layoutParams;
                // needScale gates only the resizing; the list scroll and rotation steps below run
                // independently of it.
                if (this.videoAdapter.needScale) {
                    layoutParams = this.videoAdapter.currentHolder2.tagLayout.getLayoutParams();
                    // Linear in progress, truncated each frame: scaleFromWidth 400, scaleDeltaWidth 200 and
                    // progress 0.5 give 500.
                    layoutParams.width = this.videoAdapter.scaleFromWidth + (int) (this.videoAdapter.scaleDeltaWidth * progress);
                    layoutParams.height = this.videoAdapter.scaleFromHeight + (int) (this.videoAdapter.scaleDeltaHeight * progress);
                    this.videoAdapter.currentHolder2.tagLayout.setLayoutParams(layoutParams);
                    // a quarter turn swaps the container's width and height
                    if (!this.videoAdapter.needRotate || Math.abs(this.videoAdapter.downY - this.videoAdapter.downX) != 90 && Math.abs(this.videoAdapter.downY - this.videoAdapter.downX) != 270) {
                        this.videoAdapter.currentHolder2.videoView.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                        operationContainer.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                        tipFloatContainer.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                        // The danmaku and animation views are optional and are skipped when
                        // absent.
                        if (danmakuContainer != null) {
                            danmakuContainer.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                        }

                        if (this.videoAdapter.currentHolder2.animationView != null) {
                            this.videoAdapter.currentHolder2.animationView.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                        }
                    } else {
                        this.videoAdapter.currentHolder2.videoView.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                        operationContainer.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                        tipFloatContainer.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                        if (danmakuContainer != null) {
                            danmakuContainer.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                        }

                        if (this.videoAdapter.currentHolder2.animationView != null) {
                            this.videoAdapter.currentHolder2.animationView.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                        }
                    }
                }

                if (this.videoAdapter.listView != null && this.videoAdapter.needTranslate) {
                    // The sign of translateDeltaY picks the scroll direction, and the distance is
                    // the absolute change, so each frame scrolls in that sign's direction.
                    if (this.videoAdapter.translateDeltaY < 0) {
                        // translateFromY holds what was already scrolled, so only the new part
                        // is applied. With translateDeltaY -300 at progress 0.5 the target is -150;
                        // with -100 already done this scrolls by -50.
                        int distance = Math.abs((int) (this.videoAdapter.translateDeltaY * progress) - this.videoAdapter.translateFromY);
                        this.videoAdapter.listView.smoothScrollBy(0 - distance, 0);
                        this.videoAdapter.translateFromY = (int) (this.videoAdapter.translateDeltaY * progress);
                    } else {
                        // With translateDeltaY 300, translateFromY 100 and progress 0.5, the
                        // target is 150 and the list scrolls by 50.
                        int distance = Math.abs((int) (this.videoAdapter.translateDeltaY * progress) - this.videoAdapter.translateFromY);
                        this.videoAdapter.listView.smoothScrollBy(distance, 0);
                        this.videoAdapter.translateFromY = (int) (this.videoAdapter.translateDeltaY * progress);
                    }
                }

                if (this.videoAdapter.needRotate) {
                    // Above 0.95 each container is moved to downY plus downX times progress, and
                    // restoreViewTransform is then called on it; at exactly 0 the video is paused
                    // and reset.
                    if (progress > 0.95F) {
                        ViewUtils.setViewTranslationY(operationContainer, this.videoAdapter.downY + (float) this.videoAdapter.downX * progress);
                        this.videoAdapter.restoreViewTransform(operationContainer);
                        ViewUtils.setViewTranslationY(tipFloatContainer, this.videoAdapter.downY + (float) this.videoAdapter.downX * progress);
                        this.videoAdapter.restoreViewTransform(tipFloatContainer);
                        ViewUtils.setViewTranslationY(danmakuContainer, this.videoAdapter.downY + (float) this.videoAdapter.downX * progress);
                        this.videoAdapter.restoreViewTransform(danmakuContainer);
                    } else if (progress == 0.0F) {
                        this.videoAdapter.currentHolder2.videoView.onPause();
                        this.videoAdapter.currentHolder2.videoView.resetPlay(true);
                    }
                    QzoneVideoRecommendVideoView videoView = this.videoAdapter.currentHolder2.videoView;
                    // The video view's Y translation follows the same formula on every frame; with
                    // downY -200, downX 400 and progress 0.5 it is 0.
                    ViewUtils.setViewTranslationY(videoView, this.videoAdapter.downY + (float) this.videoAdapter.downX * progress);
                    GdtCornGifHelper.setupCorner(this.videoAdapter);

                } else {
                    // Without needRotate, every frame pauses the video and resets its play state.
                    this.videoAdapter.currentHolder2.videoView.onPause();
                    this.videoAdapter.currentHolder2.videoView.resetPlay(true);
                }

            // The brand ad refresh runs on every frame that passes the null checks.
            VideoRecommendListAdapter.triggerBrandAdvRefresh(this.videoAdapter);
        }
    }

    @Override
    public void onSpringActivate(Spring spring) {
        super.onSpringActivate(spring);
        // currentHolder2 and its video view must be present when the spring activates.
        this.videoAdapter.currentHolder2.videoView.getPlayButtonView().setVisibility(View.GONE);
        this.videoAdapter.controllerVisible = false;
        this.videoAdapter.setAutoPlayBlocked(false);
        this.videoAdapter.resetDanmakuContainerMargin(this.videoAdapter.currentHolder2);
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        super.onSpringAtRest(spring);
        this.videoAdapter.isAnimating = false;
        // At rest in orientation 0 the dimension override is dropped. The play button is shown
        // only when the loading view exists and is gone, and a visible loading view keeps it
        // hidden.
        if (this.videoAdapter.currentOrientation == 0 && this.videoAdapter.currentHolder2 != null && this.videoAdapter.currentHolder2.tagLayout != null && this.videoAdapter.currentHolder2.videoView != null && this.videoAdapter.currentHolder2.videoView.getOperationContainer() != null) {
            this.videoAdapter.currentHolder2.videoView.getOperationContainer();
            this.videoAdapter.currentHolder2.videoView.setContainerDimensionOverride(0, 0, false);
            if (this.videoAdapter.currentHolder2.videoView.getLoadingView() != null && this.videoAdapter.currentHolder2.videoView.getLoadingView().getVisibility() == View.GONE) {
                this.videoAdapter.currentHolder2.videoView.getPlayButtonView().setVisibility(View.VISIBLE);
            } else if (this.videoAdapter.currentHolder2.videoView.getLoadingView() != null && this.videoAdapter.currentHolder2.videoView.getLoadingView().getVisibility() == View.VISIBLE) {
                this.videoAdapter.currentHolder2.videoView.getPlayButtonView().setVisibility(View.GONE);
            }
        }

        // In orientation 1 the video is stopped and released at rest.
        if (this.videoAdapter.currentOrientation == 1 && this.videoAdapter.currentHolder2 != null && this.videoAdapter.currentHolder2.videoView != null) {
            this.videoAdapter.currentHolder2.videoView.onStop();
            this.videoAdapter.currentHolder2.videoView.release();
        }

        // The danmaku margin update runs at every rest, after the orientation handling.
        this.videoAdapter.updateDanmakuContainerMargin(this.videoAdapter.currentHolder2);
        // Autoplay stays unblocked only in full screen while not rotated.
        if (!this.videoAdapter.isFullScreen || this.videoAdapter.isRotated) {
            this.videoAdapter.setAutoPlayBlocked(true);
        }

    }

}

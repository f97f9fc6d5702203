/*
 * Drives a resize, a scroll and a rotation of the adapter's currentHolder from a spring. Method a
 * takes a factor from spring.b(). It applies each step the adapter enables through needsResize,
 * needsTranslate and needsRotate, scaled by that factor, and keeps the amount scrolled in
 * transformState. Method c clears the adapter's animating flag and settles the video view for the
 * adapter's orientation. All state read and written lives on the adapter.
 */
package unnamed;

import android.view.ViewGroup;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.mobileqq.qzoneplayer.video.OperationContainer;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class VideoRecommendSpringListener extends SimpleSpringListener {
    final QzoneVideoRecommendListAdapter adapter;

    public VideoRecommendSpringListener(QzoneVideoRecommendListAdapter adapter2) {
        this.adapter = adapter2;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.tencent.component.animation.rebound.SimpleSpringListener
    public void a(Spring spring) {
        // Does nothing unless the holder, its content view, its video view and the operation
        // container all exist.
        if (this.adapter.currentHolder != null && this.adapter.currentHolder.contentView != null && this.adapter.currentHolder.videoView != null && this.adapter.currentHolder.videoView.getOperationContainer() != null) {
            float currentValue = (float) spring.b();
            OperationContainer operationContainer = this.adapter.currentHolder.videoView.getOperationContainer();
            TipFloatContainer tipContainer = this.adapter.currentHolder.videoView.getTipContainer();
            if (this.adapter.needsResize) {
                ViewGroup.LayoutParams layoutParams = this.adapter.currentHolder.contentView.getLayoutParams();
                // Size is a linear blend from the pivot: pivotX 720, translateX 360 and a factor
                // of 0.5 give a width of 720 + 180 = 900.
                layoutParams.width = this.adapter.pivotX + ((int) (((float) this.adapter.translateX) * currentValue));
                layoutParams.height = this.adapter.pivotY + ((int) (((float) this.adapter.translateY) * currentValue));
                this.adapter.currentHolder.contentView.setLayoutParams(layoutParams);
                // A difference of 90 or 270 between rotateFrom and rotateTo, such as 0 and 90,
                // swaps the width and height passed to the video view and both containers. A
                // difference of 0 or 180 passes them unchanged.
                if (this.adapter.needsRotate && (Math.abs(this.adapter.rotateTo - this.adapter.rotateFrom) == 90 || Math.abs(this.adapter.rotateTo - this.adapter.rotateFrom) == 270)) {
                    this.adapter.currentHolder.videoView.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                    operationContainer.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                    tipContainer.setContainerDimensionOverride(layoutParams.height, layoutParams.width, true);
                } else {
                    this.adapter.currentHolder.videoView.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                    operationContainer.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                    tipContainer.setContainerDimensionOverride(layoutParams.width, layoutParams.height, true);
                }
            }
            if (this.adapter.listView != null && this.adapter.needsTranslate) {
                // Scrolling is incremental: each call scrolls only the gap between
                // translateOffsetY times the factor and transformState, then stores the new total.
                // With an offset of -300, a transformState of -100 and a factor of 0.5, the target
                // is -150, the gap is 50, and the list scrolls by -50. A positive offset scrolls
                // forward by the same rule.
                if (this.adapter.translateOffsetY < 0) {
                    int abs = Math.abs(((int) (((float) this.adapter.translateOffsetY) * currentValue)) - this.adapter.transformState);
                    this.adapter.listView.getListView().smoothScrollBy(0 - abs, 0);
                    this.adapter.transformState = (int) (currentValue * ((float) this.adapter.translateOffsetY));
                } else {
                    int abs2 = Math.abs(((int) (((float) this.adapter.translateOffsetY) * currentValue)) - this.adapter.transformState);
                    this.adapter.listView.getListView().smoothScrollBy(abs2, 0);
                    this.adapter.transformState = (int) (currentValue * ((float) this.adapter.translateOffsetY));
                }
            }
            if (this.adapter.needsRotate) {
                // Above a factor of 0.95, the operation and tip containers are rotated with the
                // video view and adjusted again. At exactly 0, the cover is shown and then hidden.
                if (currentValue > 0.95f) {
                    ViewUtils.setRotation(operationContainer, ((float) this.adapter.rotateTo) + (((float) this.adapter.rotateFrom) * currentValue));
                    QzoneVideoRecommendListAdapter.adjustViewForAdapter(this.adapter, operationContainer);
                    ViewUtils.setRotation(tipContainer, ((float) this.adapter.rotateTo) + (((float) this.adapter.rotateFrom) * currentValue));
                    QzoneVideoRecommendListAdapter.adjustViewForAdapter(this.adapter, tipContainer);
                } else if (currentValue == 0.0f) {
                    this.adapter.currentHolder.videoView.postShowCover();
                    this.adapter.currentHolder.videoView.postHideCover();
                }
                // The angle is rotateTo plus rotateFrom times the factor: with rotateTo 0 and
                // rotateFrom 90, a factor of 0.5 gives 45 degrees.
                ViewUtils.setRotation(this.adapter.currentHolder.videoView, ((float) this.adapter.rotateTo) + (((float) this.adapter.rotateFrom) * currentValue));
            } else {
                this.adapter.currentHolder.videoView.postShowCover();
                this.adapter.currentHolder.videoView.postHideCover();
            }
        }
    }

    @Override // com.tencent.component.animation.rebound.SimpleSpringListener
    public void c(Spring spring) {
        super.c(spring);
        // The animating flag is cleared before the steps for each orientation, whatever the
        // holder's state.
        QzoneVideoRecommendListAdapter.setAnimating(this.adapter, false);
        // In orientation 0, the dimension override that a set during the resize is removed by
        // passing 0, 0 and false.
        if (this.adapter.orientation == 0 && this.adapter.currentHolder != null && this.adapter.currentHolder.contentView != null && this.adapter.currentHolder.videoView != null && this.adapter.currentHolder.videoView.getOperationContainer() != null) {
            this.adapter.currentHolder.videoView.getOperationContainer();
            this.adapter.currentHolder.videoView.setContainerDimensionOverride(0, 0, false);
        }
        // In orientation 1, the video view's state is reset and its controller is faded in.
        if (this.adapter.orientation == 1 && this.adapter.currentHolder != null && this.adapter.currentHolder.videoView != null) {
            this.adapter.currentHolder.videoView.resetState2();
            this.adapter.currentHolder.videoView.fadeInController();
        }
    }

    @Override // com.tencent.component.animation.rebound.SimpleSpringListener
    public void b(Spring spring) {
        super.b(spring);
    }
}

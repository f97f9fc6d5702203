/*
 * Drives a spring that scales one row's root view. The spring value also decides whether that view
 * is shown and whether the exposure report for the adapter's current row is reset or sent. The
 * adapter's dragOffset field holds the last value applied. It is set to the spring's end value
 * when the spring activates or comes to rest, so updates can skip changes too small to matter.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

class FloatSpringListener extends SimpleSpringListener {

    final VideoRecommendListAdapter outerClass;
    final VideoRecommendViewHolder mView;

    FloatSpringListener(VideoRecommendListAdapter adapter, VideoRecommendViewHolder view) {
        this.outerClass = adapter;
        this.mView = view;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        if (this.mView == null || this.mView.rootView == null) {
            return;
        }

        float value = (float) spring.getCurrentValue();
        // Scale is reapplied only when the value moved more than 0.1 from the last applied one;
        // for example, dragOffset 0.9 and value 0.95 leave the scale as it was.
        if (Math.abs(this.outerClass.dragOffset - value) > 0.1F) {
            ViewUtils.setScaleX(this.mView.rootView, value);
            ViewUtils.setScaleY(this.mView.rootView, value);
            outerClass.dragOffset = value;
        }

        // Above 0.45 the root view is made visible if it is not already; at 0.45 or below it is
        // set to GONE on every update.
        if (value > 0.45F) {
            if (this.mView.rootView.getVisibility() != View.VISIBLE) {
                this.mView.rootView.setVisibility(View.VISIBLE);
            }

            // At exactly 0.95 on the current row, isPlaying is cleared so that a later fall toward
            // 0 can report the exposure again.
            if (this.outerClass.currentHolder2 != null && this.outerClass.currentHolder2 == this.mView && value == 0.95F) {
                this.outerClass.currentHolder2.isPlaying = false;
                QZLog.i("VideoFloatReport", "reset exposeReported=false!position：" + (this.outerClass.currentHolder2.videoItem != null ? this.outerClass.currentHolder2.videoItem.index : "null"));
            }
        } else {
            this.mView.rootView.setVisibility(View.GONE);
            // The report goes out once per cycle: it needs the value within 0.1 of 0 and isPlaying
            // false, and it then sets isPlaying to true.
            if (this.outerClass.currentHolder2 != null && this.outerClass.currentHolder2 == this.mView
                    && Math.abs(value - 0.0F) < 0.1F && this.outerClass.currentHolder2.videoItem != null
                    && !this.outerClass.currentHolder2.isPlaying) {
                this.outerClass.currentHolder2.isPlaying = true;
                QZLog.i("VideoFloatReport", "really call doVideoRecommendExposeReport!position：" + this.outerClass.currentHolder2.videoItem.index);
                this.outerClass.reportExposure(this.outerClass.currentHolder2.videoItem.index);
            }
        }

    }

    @Override
    public void onSpringActivate(Spring spring) {
        super.onSpringActivate(spring);
        this.outerClass.dragOffset = (float) spring.getEndValue();
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        super.onSpringAtRest(spring);
        this.outerClass.dragOffset = (float) spring.getEndValue();
    }

}

/*
 * Drives a list item's float overlay from spring updates. Each value sets the overlay's alpha,
 * hides it at 0.45 or below and shows it above that. At the ends of the range the value either
 * fires or re-arms a one-time exposure report for the adapter's current holder. The adapter stores
 * the last applied alpha: the update callback compares against it, and the other two callbacks
 * overwrite it from the spring. The holder's exposeReported flag blocks repeat reports until the
 * value reaches 0.95.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$Holder;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class ItemSpringListener extends SimpleSpringListener {
    final QzoneVideoRecommendListAdapter adapter;
    final QzoneVideoRecommendListAdapter$Holder holder;

    public ItemSpringListener(QzoneVideoRecommendListAdapter adapter, QzoneVideoRecommendListAdapter$Holder holder) {
         if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
             MobileQQ.class.getName();
         }

        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Does nothing without a holder and float view.
     */
    @Override
    public void a(Spring spring) {
        if(this.holder != null && this.holder.floatView != null) {
            float value = (float)spring.b();
            // Alpha is applied only when it moves more than 0.1 from the stored value. For
            // example, a stored 0.5 and a new 0.55 leave the view unchanged.
            if(Math.abs(QzoneVideoRecommendListAdapter.getAlpha(this.adapter) - value) > 0.1F) {
                ViewUtils.setAlpha(this.holder.floatView, value);
                QzoneVideoRecommendListAdapter.setAlpha(this.adapter, value);
            }

            if(value <= 0.45F) {
                this.holder.floatView.setVisibility(View.GONE);
                // Reports only for the current holder, once the value is within 0.1 of 0, with
                // item info present and not yet reported. The flag is set before reporting, so
                // further updates near 0 do not report again.
                if(this.adapter.currentHolder != null && this.adapter.currentHolder == this.holder && Math.abs(value - 0.0F) < 0.1F && this.adapter.currentHolder.itemInfo != null && !this.adapter.currentHolder.exposeReported) {
                    this.adapter.currentHolder.exposeReported = true;
                    QZLog.log("VideoFloatReport", "really call doVideoRecommendExposeReport!position：" + this.adapter.currentHolder.itemInfo.position);
                    QzoneVideoRecommendListAdapter.reportExposure(this.adapter, this.adapter.currentHolder.itemInfo.position);
                }
            } else {
                if(this.holder.floatView.getVisibility() != View.VISIBLE) {
                    this.holder.floatView.setVisibility(View.VISIBLE);
                }

                // Re-arming needs the value to equal 0.95 exactly; values merely near it leave the
                // flag set.
                if(this.adapter.currentHolder != null && this.adapter.currentHolder == this.holder && value == 0.95F) {
                    this.adapter.currentHolder.exposeReported = false;
                    QZLog.log("VideoFloatReport", "reset exposeReported=false!position：" + (this.adapter.currentHolder.itemInfo != null ? this.adapter.currentHolder.itemInfo.position : "null"));
                }
            }

        }
    }

    /**
     * Both this callback and the next call the superclass first, then store spring.a_2() as the
     * adapter's alpha without touching the view.
     */
    @Override
    public void b(Spring spring) {
        super.b(spring);
        QzoneVideoRecommendListAdapter.setAlpha(this.adapter, (float)spring.a_2());
    }

    @Override
    public void c(Spring spring) {
        super.c(spring);
        QzoneVideoRecommendListAdapter.setAlpha(this.adapter, (float)spring.a_2());
    }
}

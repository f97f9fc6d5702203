/*
 * Animation listener with the same end step as AdFloatResizeListener: when an animation finishes,
 * the control panel is set 124dp wide at its current height in the bottom-right corner, 48dp up,
 * fully on screen. Start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class AdFloatResizeListenerAlt implements Animation.AnimationListener {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatResizeListenerAlt(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        //把小窗以124dp宽完整显示在右下角
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(124.0F), QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getHeight());
        lp.setMargins(0, 0, 0, ViewUtils.dpToPx(48.0F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The animation is cleared before setLayoutParams, so the resize is drawn without the old
        // animation on top.
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).setLayoutParams(lp);
    }

    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Animation listener that, when an animation finishes, moves the float activity's control panel
 * entirely off the right edge of the screen. It keeps the panel's current size, aligns it to the
 * bottom-right corner 48dp above the bottom, and sets a right margin equal to minus its full
 * width. The partial-slide listener does the same with only 70% of the width.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class AdFloatSlideInListener implements Animation.AnimationListener {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatSlideInListener(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        //把小窗整体移出屏幕右侧

        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getWidth(),
                QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getHeight());
        // Example: for a panel 400px wide, rightMargin -400 puts its left edge on the parent's
        // right edge, so nothing is visible; the partial slide would use -280.
        lp.setMargins(0, 0, 0 - QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getWidth(), ViewUtils.dpToPx(48.0F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The animation is cleared before the new params apply, so no leftover transform shows the
        // panel anywhere else.
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).setLayoutParams(lp);
    }

    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Animation listener that, when a slide finishes, pins the float activity's control panel to the
 * bottom-right corner, 48dp above the bottom, with a negative right margin of 70% of its width, so
 * only about 30% of it stays on screen. The panel keeps its current size, so it must already be
 * laid out. The slide-in and resize listeners use the same corner and bottom margin and differ
 * only in width and right margin.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

/**
 * 小窗轻滑的监听回调
 */
public class AdFloatPartialSlideListener implements Animation.AnimationListener {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatPartialSlideListener(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        //把小窗移到轻滑部分
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getWidth(),
                QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getHeight());
        // Example: a panel 400px wide gets rightMargin -280, so 280px sits past the right edge and
        // 120px stays visible; the int cast drops any fraction.
        lp.setMargins(0, 0, 0 - (int)(QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getWidth() * 0.7), ViewUtils.dpToPx(48.0F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The animation is cleared before the new params are applied, so the panel is drawn only
        // at the position these params give.
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).setLayoutParams(lp);
    }

    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Animation listener that, when an animation finishes, lays the float activity's control panel out
 * 124dp wide, keeping its current height. The panel stays in the bottom-right corner, 48dp above
 * the bottom, with no negative margin, so all of it is on screen.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class AdFloatResizeListener implements Animation.AnimationListener {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatResizeListener(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //把小窗以124dp宽完整显示在右下角
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(124.0F),
                QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).getHeight());
        // The right margin is 0 here, where the slide listeners use negative values; the 48dp
        // bottom margin matches theirs, so the panel's height above the bottom stays the same in
        // every state.
        lp.setMargins(0, 0, 0, ViewUtils.dpToPx(48.0F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Clear first so the old animation no longer applies once the new layout takes effect.
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getControlPanel(activity).setLayoutParams(lp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Animation listener that, once an animation finishes, clears any animation attached to the float
 * activity's replay view; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

import mqq.app.MobileQQ;

public class AdFloatAnimationEndListener implements Animation.AnimationListener {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatAnimationEndListener(QZoneAdvertiseVideoFloatActivity activity) {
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
        // clearAnimation detaches the finished Animation from the replay view; unlike the control
        // panel listeners, this one leaves the view's layout params alone.
        QZoneAdvertiseVideoFloatActivity.getReplayView(activity).clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Animation listener that chains to animation 2 on the controller whenever the animation it is
 * attached to ends; repeat and start events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.cover.business.QzoneCoverRedPocketController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class RedPocketHideListener implements Animation.AnimationListener {
    final QzoneCoverRedPocketController controller;

    public RedPocketHideListener(final QzoneCoverRedPocketController controller) {
        this.controller = controller;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The 2 selects which animation runAnimation plays; the countdown listener and the poll
        // task pass 1 instead.
        QzoneCoverRedPocketController.runAnimation(this.controller, 2);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}

/*
 * Animation listener tied to one FeedAutoVideoFull. Only the end callback acts: it hides that
 * owner's action text when the animation finishes. The start and repeat callbacks are empty.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class ActionTextHideAnimationListener implements Animation.AnimationListener {
    final FeedAutoVideoFull owner;

    public ActionTextHideAnimationListener(FeedAutoVideoFull owner) {
        this.owner = owner;
        // When the verify flag is set, the constructor only reads MobileQQ's class name and
        // discards it. The listener's only state is the owner.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The action text may be absent, so it is null-checked before being made INVISIBLE,
        // which keeps its layout space.
        if (FeedAutoVideoFull.getActionTextOf(this.owner) != null) {
            FeedAutoVideoFull.getActionTextOf(this.owner).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

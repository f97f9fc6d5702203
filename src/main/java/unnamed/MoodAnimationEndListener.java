/*
 * Finishes the activity's animation view when an animation ends; start and repeat events are
 * ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodAnimationEndListener implements Animation.AnimationListener {
    final QZonePublishMoodActivity activity;

    public MoodAnimationEndListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If the activity has no animation view when the animation ends, the event is ignored.
        if (this.activity.animationView != null) {
            this.activity.finishAnimationView();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

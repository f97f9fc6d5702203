/*
 * Animation listener for the floating video ad that, when an animation ends, takes that animation
 * off the activity's replay view; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

public class FloatAdAnimationEndListener
    implements Animation.AnimationListener
{

    public FloatAdAnimationEndListener(QZoneAdvertiseVideoFloatActivity floatActivity)
    {
        activity = floatActivity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Clearing detaches the finished animation, so it no longer drives how the replay view is
        // drawn.
        QZoneAdvertiseVideoFloatActivity.getReplayView(activity).clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}

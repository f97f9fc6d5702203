/*
 * Runs the frame loop for a TimedAnimation on the given looper. Each message 1 turns elapsed time
 * into progress and applies and reports the interpolated value. It then either finishes or posts
 * the next frame 10 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TimedAnimationHandler extends Handler
{

    TimedAnimationHandler(TimedAnimation timedanimation, Looper looper)
    {
        super(looper);
        animation = timedanimation;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
        default:
            return;

        case 1:
            // A cancelled animation drops the frame without re-posting, which ends the loop.
            if (animation.cancelled)
            {
                return;
            }
            long elapsed = System.currentTimeMillis() - animation.startTime;
            float progress;
            if (animation.startProgress == 0.0F && animation.mode == 0)
            {
                progress = (float)elapsed / (float)animation.duration;
            } else
            {
                if (animation.mode == -1)
                {
                    // Mode -1 counts down from the start point: start 0.3, duration 400 ms and 100
                    // ms elapsed give 0.05.
                    progress = animation.startProgress - (float)elapsed / (float)animation.duration;
                } else
                {
                    float start = animation.startProgress;
                    // All other cases count up: start 0.3 after 100 of 400 ms gives 0.55.
                    progress = start + (float)elapsed / (float)animation.duration;
                }
            }
            float interpolated = animation.interpolate(progress);
            animation.applyProgress(interpolated);
            if (animation.listener != null)
            {
                animation.listener.onAnimationProgress(interpolated);
            }
            // The end test uses unclamped progress after the clamped value has already been
            // applied, so the last frame shows the range's end value before finish is reported.
            if (animation.startProgress >= 0.0F)
            {
                if (progress > 1.0F || progress < 0.0F)
                {
                    animation.cancel();
                    if (animation.listener != null)
                    {
                        animation.listener.onAnimationFinish();
                    }
                    return;
                }
            } else
            if (progress < -1F || progress > 0.0F)
            {
                animation.cancel();
                if (animation.listener != null)
                {
                    animation.listener.onAnimationFinish();
                }
                return;
            }
            animation.handler.sendEmptyMessageDelayed(1, 10L);
            return;
        }
    }

    final TimedAnimation animation;
}

/*
 * Base for frame-driven animations on the main looper. start resets the timing, notifies the
 * listener and posts the first frame to a TimedAnimationHandler. That handler re-posts itself
 * every 10 ms and calls interpolate and the subclass's applyProgress until progress leaves its
 * range. Subclasses supply the duration, the interpolator and how progress is shown, and
 * startAnimation sets a start point and mode before starting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Interpolator;

public abstract class TimedAnimation
{

    public TimedAnimation(View view)
    {
        mode = 0;
        cancelled = false;
        handler = new TimedAnimationHandler(this, Looper.getMainLooper());
        this.view = view;
        // Both abstract methods are called from this constructor before subclass fields are
        // assigned, so their results must not depend on those fields.
        duration = getDuration();
        interpolator = createInterpolator();
    }

    public void setListener(AnimationListener animationlistener)
    {
        listener = animationlistener;
    }

    public void start()
    {
        cancel();
        startTime = System.currentTimeMillis();
        if (listener != null)
        {
            listener.onAnimationBegin();
        }
        // cancel() set the flag to true, and clearing it afterwards is what lets the first frame
        // run.
        cancelled = false;
        handler.sendEmptyMessage(1);
    }

    float interpolate(float f)
    {
        // A non-negative start clamps to 0..1 and a negative one to -1..0; e.g. 1.2 becomes 1, and
        // 0.1 with start -0.5 becomes 0.
        if (startProgress >= 0.0F)
        {
            float clamped = f;
            if (f > 1.0F)
            {
                clamped = 1.0F;
            }
            f = clamped;
            if (clamped < 0.0F)
            {
                f = 0.0F;
            }
        } else
        {
            float lowerClamped = f;
            if (f < -1F)
            {
                lowerClamped = -1F;
            }
            float clamped = lowerClamped;
            if (lowerClamped > 0.0F)
            {
                clamped = 0.0F;
            }
            f = clamped;
        }
        // The interpolator applies only in mode 0; modes 1 and -1 pass the clamped value through
        // linearly.
        if (interpolator != null && mode == 0)
        {
            return interpolator.getInterpolation(f);
        } else
        {
            return f;
        }
    }

    public void cancel()
    {
        cancelled = true;
        if (handler.hasMessages(1))
        {
            handler.removeMessages(1);
        }
    }

    public void startAnimation(float f, int i)
    {
        startProgress = f;
        mode = i;
        start();
    }

    public abstract long getDuration();

    public abstract Interpolator createInterpolator();

    public abstract void applyProgress(float f);

    private static final String TAG = "CustomHandlerAnimation";
    private static final long FRAME_DELAY = 10L;
    public static final int MODE_FORWARD = 1;
    public static final int MODE_REVERSE = -1;
    public static final int MODE_NORMAL = 0;
    private static final int MSG_FRAME = 1;
    protected View view;
    protected long duration;
    protected float startProgress;
    protected int mode;
    protected Interpolator interpolator;
    protected boolean cancelled;
    protected AnimationListener listener;
    protected Handler handler;
    long startTime;
}

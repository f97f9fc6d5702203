/*
 * Runs an optional action when a view animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.widget.ExtendImageView;

public class RunnableAnimationListener
        implements android.view.animation.Animation.AnimationListener
{
    final ExtendImageView view;
    final Runnable endAction;

    public RunnableAnimationListener(ExtendImageView view, Runnable endAction)
    {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // A null action is allowed and skipped, and the start and repeat events are ignored.
        if(endAction != null)
            endAction.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}

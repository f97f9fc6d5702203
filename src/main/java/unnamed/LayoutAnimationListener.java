/*
 * When an animation starts, marks the layout as animating and restarts its animation clock at 0.
 * End and repeat do nothing, so this listener never clears the animating flag.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.proxy.feedcomponent.text.TextCellLayout;

public class LayoutAnimationListener implements Animation.AnimationListener
{
    final TextCellLayout layout;

    public LayoutAnimationListener(TextCellLayout paramTextCellLayout)
    {
        this.layout = paramTextCellLayout;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation)
    {
    }

    @Override
    public void onAnimationStart(Animation paramAnimation)
    {
        TextCellLayout.setAnimating(this.layout, true);
        TextCellLayout.setAnimationTime(this.layout, 0L);
    }
}

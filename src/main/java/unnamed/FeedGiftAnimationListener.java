/*
 * Connects a timed animation's lifecycle to a FeedGiftLayout. It flags the layout as animating
 * between begin and finish, starts the layout's gift card once progress reaches 0.7, and on each
 * tick posts message 2 to the layout's handler.
 */
package unnamed;

import com.syteria.feed.gift.widget.FeedGiftLayout;

public class FeedGiftAnimationListener
    implements AnimationListener
{

    public FeedGiftAnimationListener(FeedGiftLayout feedgiftlayout)
    {
        layout = feedgiftlayout;
        thresholdReached = false;
    }

    @Override
    public void onAnimationBegin()
    {
        LogUtil.log("FeedGiftLayout", 4, "onAnimationBegin");
        // Cleared at each begin so the 0.7 trigger fires once per run.
        thresholdReached = false;
        FeedGiftLayout.setAnimating(layout, true);
    }

    @Override
    public void onAnimationProgress(float f)
    {
        // The value received is the interpolated one, not the raw fraction of elapsed time.
        if (f >= 0.7F && !thresholdReached)
        {
            thresholdReached = true;
            if (FeedGiftLayout.getGiftCard(layout) != null)
            {
                FeedGiftLayout.getGiftCard(layout).start();
            }
        }
    }

    @Override
    public void onAnimationFinish()
    {
        LogUtil.log("FeedGiftLayout", 4, "onAnimationFinish");
        FeedGiftLayout.setAnimating(layout, false);
    }

    @Override
    public void onTick(int i)
    {
        // Drops a pending message 2 so that only one is queued.
        if (FeedGiftLayout.getHandler(layout).hasMessages(2))
        {
            FeedGiftLayout.getHandler(layout).removeMessages(2);
        }
        FeedGiftLayout.getHandler(layout).sendEmptyMessage(2);
    }

    final FeedGiftLayout layout;
    private boolean thresholdReached;
}

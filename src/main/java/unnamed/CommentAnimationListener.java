/*
 * Chains two like-button animations. When the first ends, it loads the animation resource resolved
 * from key 4099, attaches a CommentAnimationEndListener and starts it on the same like button. The
 * start and repeat callbacks only log the button and the comment's display string.
 */
package unnamed;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;

import mqq.app.MobileQQ;

public class CommentAnimationListener
        implements Animation.AnimationListener
{
    final FeedDetailComment comment;

    public CommentAnimationListener(FeedDetailComment comment)
    {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        Log.d("FeedDetailComment", "start, onAnimationEnd: " + this.comment.likeButton + ", dis=" + this.comment.comment.displayStr);
        int animationId = FeedResources.getAnimId(4099);
        // If the comment has no Context, resources cannot be loaded, so the chain stops quietly
        // after the first animation.
        if (this.comment.getContext() != null)
        {
            Animation reverseAnimation = AnimationUtils.loadAnimation(this.comment.getContext(), animationId);
            if (reverseAnimation != null)
            {
                // The listener for the second animation only logs, so nothing further is chained
                // after it.
                reverseAnimation.setAnimationListener(new CommentAnimationEndListener(this));
                this.comment.likeButton.startAnimation(reverseAnimation);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        Log.d("FeedDetailComment", "start, onAnimationRepeat: " + this.comment.likeButton + ", dis=" + this.comment.comment.displayStr);
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        Log.d("FeedDetailComment", "start, onAnimationStart: " + this.comment.likeButton + ", dis=" + this.comment.comment.displayStr);
    }
}

/*
 * Listens to the second animation that CommentAnimationListener starts on the like button after
 * its first animation ends. It only logs each callback under the FeedDetailComment tag. It reaches
 * the comment through the starting listener's comment field instead of holding its own reference.
 */
package unnamed;

import android.util.Log;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class CommentAnimationEndListener
        implements Animation.AnimationListener
{
    final CommentAnimationListener startListener;

    CommentAnimationEndListener(CommentAnimationListener startListener)
    {
        this.startListener = startListener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Every callback dereferences startListener.comment.comment to read displayStr. The
        // comment's data must therefore be non-null whenever this animation fires.
        Log.d("FeedDetailComment", "end, onAnimationEnd: " + this.startListener.comment.likeButton + ", dis=" + this.startListener.comment.comment.displayStr);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        Log.d("FeedDetailComment", "end, onAnimationRepeat: " + this.startListener.comment.likeButton + ", dis=" + this.startListener.comment.comment.displayStr);
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        Log.d("FeedDetailComment", "end, onAnimationStart: " + this.startListener.comment.likeButton + ", dis=" + this.startListener.comment.comment.displayStr);
    }
}

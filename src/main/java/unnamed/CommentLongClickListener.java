/*
 * Turns a long press on a comment, or on one of its replies, into an element click on the
 * comment's listener. This happens only when that listener exists and the comment is interactive.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class CommentLongClickListener
        implements View.OnLongClickListener
{
    final FeedDetailComment comment;

    public CommentLongClickListener(FeedDetailComment comment)
    {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public boolean onLongClick(View view)
    {
        if ((this.comment.elementClickListener != null) && (this.comment.interactive))
        {
            // 2253 is the comment content view
            if (view.getId() == FeedResources.getViewId(2253))
                this.comment.elementClickListener.onClick(view, FeedElement.COMMENT_LONG_CLICK, 0, null);
            else
                this.comment.elementClickListener.onClick(view, FeedElement.REPLY_LONG_CLICK, 0, null);
        }
        // The long press is reported as consumed even when nothing was dispatched, so a
        // non-interactive comment still swallows it.
        return true;
    }
}

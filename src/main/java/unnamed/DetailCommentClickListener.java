/*
 * Dispatches clicks on a comment detail row by comparing the clicked view's id with ids resolved
 * through FeedResources. Keys 2250 and 2251 report the commenting user as FRIEND_NICKNAME, 2253
 * reports COMMENT_ITEM, and 2255 reports REPLY_BUTTON with a Bundle. The like button toggles the
 * like and reports COMMENT_PRAISE_BUTTON, and any other view is reported as REPLY_ITEM.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class DetailCommentClickListener
        implements View.OnClickListener
{
    final FeedDetailComment comment;

    public DetailCommentClickListener(FeedDetailComment comment)
    {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onClick(View v)
    {
        // view ids are resolved from resource keys through FeedResources
        int id = v.getId();
        // Because the test is negated, the nickname case sits in the final else branch. A nickname
        // click on a comment with a null user does nothing.
        if (id != FeedResources.getViewId(2250) && id != FeedResources.getViewId(2251))
        {
            if (id == FeedResources.getViewId(2253))
            {
                // COMMENT_ITEM is sent only when the comment has a user. The index is passed both
                // as the int argument and boxed as the payload.
                if (this.comment.user != null)
                    this.comment.elementClickListener.onClick(v, FeedElement.COMMENT_ITEM, this.comment.commentIndex, Integer.valueOf(this.comment.commentIndex));
            }
            else if (id == FeedResources.getViewId(2255))
            {
                Bundle localBundle2 = new Bundle();
                localBundle2.putInt("position", this.comment.commentIndex);
                // commenttype is left out when the comment data is null, so the receiver must
                // treat that key as optional.
                if (this.comment.comment != null)
                    localBundle2.putInt("commenttype", this.comment.comment.commentType);
                this.comment.elementClickListener.onClick(this.comment.contentView, FeedElement.REPLY_BUTTON, 0, localBundle2);
            }
            else if (v == this.comment.likeButton)
            {
                // toggleLike runs before the report, so the receiver sees the state after the
                // toggle. If allowClick returns false, the click is dropped entirely.
                if (this.comment.allowClick())
                {
                    this.comment.toggleLike();
                    Bundle localBundle1 = new Bundle();
                    localBundle1.putInt("position", this.comment.commentIndex);
                    if (this.comment.comment != null)
                        localBundle1.putInt("commenttype", this.comment.comment.commentType);
                    this.comment.elementClickListener.onClick(this.comment.likeButton, FeedElement.COMMENT_PRAISE_BUTTON, 0, localBundle1);
                }
            }
            else
            {
                this.comment.elementClickListener.onClick(v, FeedElement.REPLY_ITEM, this.comment.commentIndex, Integer.valueOf(this.comment.commentIndex));
            }
        }
        else if (this.comment.user != null)
        {
            int from = this.comment.user.from;
            this.comment.elementClickListener.onClick(null, FeedElement.FRIEND_NICKNAME, 0, this.comment.user);
        }
    }
}

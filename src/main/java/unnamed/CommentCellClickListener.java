/*
 * Routes clicks on the cells of a comment's rich text to the comment's elementClickListener.
 * User-name cells report FRIEND_NICKNAME with the uin, and URL cells open the link through the
 * comment. Cells of type 8 are decoded into a reply position from the view id and reported as
 * REPLY_BUTTON. Any exception thrown while handling a click is swallowed, and long clicks are
 * never consumed.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.os.Bundle;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class CommentCellClickListener
        implements TextCellLayout$OnCellClickListener
{
    final FeedDetailComment comment;

    public CommentCellClickListener(FeedDetailComment comment)
    {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onCellClick(TextCell cell, View v)
    {
        // A null cell is ignored, as is any cell that matches none of the branches below.
        if (cell != null)
        {
            try
            {
                if ((cell instanceof UserNameCell))
                {
                    this.comment.elementClickListener.onClick(null, FeedElement.FRIEND_NICKNAME, 0, ((UserNameCell)cell).getUin());
                }
                else if ((cell instanceof UrlCell))
                {
                    this.comment.openLink(((UrlCell)cell).getUrl(), cell.text, ((UrlCell)cell).post);
                }
                else if (cell.getType() == 8)
                {
                    // view ids encode (commentIndex + 1) * 10000 + replyPosition + 1
                    int i = v.getId() / 10000 - 1;
                    // Example: with commentIndex 2 and view id 30005, i is 30005/10000-1 = 2 and j
                    // is 30005-30000-1 = 4, so reply 4 of comment 2 is reported. An id of 30000
                    // gives j = -1, and nothing is sent.
                    int j = v.getId() - (this.comment.commentIndex + 1) * 10000 - 1;
                    if ((i == this.comment.commentIndex) && (j >= 0))
                    {
                        Bundle localBundle = new Bundle();
                        localBundle.putInt("position", this.comment.commentIndex);
                        // delete_enable and reply_pos are set only on this path, not by the reply
                        // button in DetailCommentClickListener.
                        localBundle.putInt("delete_enable", 1);
                        localBundle.putInt("reply_pos", j);
                        this.comment.elementClickListener.onClick(v, FeedElement.REPLY_BUTTON, 0, localBundle);
                    }
                }
            }
            catch (Exception localException)
            {
            }
        }
    }

    @Override
    public boolean onCellLongClick(View v, CellTextView.OnTextOperater textOperater)
    {
        // Returning false reports the long click as not handled.
        return false;
    }
}

/*
 * Forwards clicks on a single comment, or on one of its replies, to the detail callback from
 * FeedClickElement. The comment passed on is always CommentPanelController.currentComment, not the
 * clicked object. A comment click passes no reply, and a reply click looks the reply up by a
 * position stored in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

import mqq.app.BaseActivity;

public class CommentClickElement extends FeedClickElement
{
  public static final String TAG = "OnSingleCommentElementClickListener";

  public CommentClickElement(BaseActivity paramBaseActivity, FeedDetailCallback paramFeedDetailCallback)
  {
    super(paramBaseActivity, paramFeedDetailCallback);
  }

  @Override
  protected void onCommentClick(View paramView, Object paramObject)
  {
    FeedDetailCallback localFeedDetailCallback = this.callbackRef.get();
    // callbackRef.get() can return null, and then the click is ignored.
    if (localFeedDetailCallback != null)
      localFeedDetailCallback.onCommentClick(paramView, CommentPanelController.currentComment, null, 0, 100);
  }

  @Override
  protected void onReplyClick(View paramView, Object paramObject)
  {
    FeedDetailCallback localFeedDetailCallback = this.callbackRef.get();
    if (localFeedDetailCallback != null)
    {
      Bundle localBundle = (Bundle)paramObject;
      int i = localBundle.getInt("reply_pos", -1);
      Comment localComment = CommentPanelController.currentComment;
      Reply localReply = null;
      // A reply is picked only when the position is set and inside the list; with three replies,
      // reply_pos 2 gives the third, while -1 or 3 leave localReply null and the callback still
      // fires.
      if ((i != -1) && (localComment != null) && (localComment.replies != null) && (i < localComment.replies.size()))
        localReply = localComment.replies.get(i);
      // Only the reply path sets this tag, and it is set before the callback is called.
      paramView.setTag(2131427586, Boolean.valueOf(true));
      localFeedDetailCallback.onCommentClick(paramView, localComment, localReply, 0, 100);
    }
  }
}

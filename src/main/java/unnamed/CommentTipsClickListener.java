/*
 * Turns a tap on the comment tips view into a message for the tips' own handler, choosing the
 * message from the tips' current state.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.component.FeedDetailCommentTips;

public class CommentTipsClickListener
  implements View.OnClickListener
{
  final FeedDetailCommentTips tips;

  public CommentTipsClickListener(FeedDetailCommentTips tips)
  {
    this.tips = tips;
  }

  @Override
  public void onClick(View paramView)
  {
    // State 2 sends message 2. State 5 sends -10001 when autoLoadEnabled is set and -10000
    // otherwise. Any other state ignores the tap.
    if (FeedDetailCommentTips.getStateOf(this.tips) == 2)
      FeedDetailCommentTips.getHandlerOf(this.tips).sendEmptyMessage(2);
    else if (FeedDetailCommentTips.getStateOf(this.tips) == 5)
    {
      if (this.tips.autoLoadEnabled)
      {
        FeedDetailCommentTips.getHandlerOf(this.tips).sendEmptyMessage(-10001);
        return;
      }
      FeedDetailCommentTips.getHandlerOf(this.tips).sendEmptyMessage(-10000);
    }
  }
}

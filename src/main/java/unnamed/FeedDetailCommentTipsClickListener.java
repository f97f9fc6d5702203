/*
 * Click handler for the comment tips view that turns the tips type into a message on the tips
 * handler. Type 2 sends 2. Type 5 sends −10001 when showRetry is set and −10000 otherwise. Any
 * other type sends nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.FeedDetailCommentTips;

import mqq.app.MobileQQ;

public class FeedDetailCommentTipsClickListener
  implements View.OnClickListener
{
  final FeedDetailCommentTips tips;

  public FeedDetailCommentTipsClickListener(FeedDetailCommentTips tips)
  {
    this.tips = tips;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onClick(View paramView)
  {
    if (FeedDetailCommentTips.getTipsType(this.tips) == 2)
    {
      FeedDetailCommentTips.getHandler(this.tips).sendEmptyMessage(2);
      // Returning here ensures one click sends at most one message.
      return;
    }
    if (FeedDetailCommentTips.getTipsType(this.tips) == 5)
    {
      // The retry flag is read only for type 5 and picks which of the two messages is sent.
      if (this.tips.showRetry)
      {
        FeedDetailCommentTips.getHandler(this.tips).sendEmptyMessage(-10001);
        return;
      }
      FeedDetailCommentTips.getHandler(this.tips).sendEmptyMessage(-10000);
    }
  }
}

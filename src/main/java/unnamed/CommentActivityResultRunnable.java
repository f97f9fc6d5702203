/*
 * Routes an activity result back into the comment list controller. A successful result that
 * carries data goes to the send path or the reply path, chosen by request code; any other result
 * is dropped.
 */
package unnamed;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentActivityResultRunnable
  implements Runnable
{
  final CommentListBaseController controller;
  final int resultCode;
  final Intent data;
  final int requestCode;

  public CommentActivityResultRunnable(CommentListBaseController controller, int resultCode, Intent data, int requestCode)
  {
    this.controller = controller;
    this.resultCode = resultCode;
    this.data = data;
    this.requestCode = requestCode;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // -1 is Activity.RESULT_OK, so cancelled results and results without an Intent never reach the
    // controller, whatever their request code.
    if ((this.resultCode == -1) && (this.data != null))
    {
      switch (this.requestCode)
      {
      case 20121207:
        this.controller.sendCommentFromIntent(this.data);
        break;
      case 20121208:
        this.controller.replyFromIntent(this.data);
        break;
      default:
        break;
      }
    }
  }
}

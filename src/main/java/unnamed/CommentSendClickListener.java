/*
 * Send-button handler that closes the comment input and then, if the controller has a send helper,
 * tells it to send.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentSendClickListener
  implements View.OnClickListener
{
  final CommentListBaseController controller;

  public CommentSendClickListener(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onClick(View paramView)
  {
    // The input is closed first and is closed even when there is no send helper.
    this.controller.closeInput();
    // With a null helper the click only closes the input and sends nothing.
    if (CommentListBaseController.getSendHelper(this.controller) != null)
      CommentListBaseController.getSendHelper(this.controller).send();
  }
}

/*
 * Confirmation callback that, once the user confirms, opens the comment action sheet for the
 * comment captured at construction; it holds only the controller and that comment.
 */
package unnamed;

import com.syteria.widget.util.DialogUtils$OnDelComfirm;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.widget.util.DialogUtils;

import mqq.app.MobileQQ;

public class CommentDeleteConfirmListener2
  implements DialogUtils$OnDelComfirm
{
  final CommentListBaseController controller;
  final Comment comment;

  public CommentDeleteConfirmListener2(CommentListBaseController controller, Comment comment)
  {
    this.controller = controller;
    this.comment = comment;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onConfirm()
  {
    // The sheet returned by the controller is shown at once; the 0 and null arguments are passed
    // as they stand.
    this.controller.showCommentActionSheet(0, this.comment, null).show();
  }
}

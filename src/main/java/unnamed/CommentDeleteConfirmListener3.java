/*
 * Delete-confirmation callback that holds the comment and reply given at construction. When the
 * user confirms, it asks the controller for a delete dialog of type 1 and shows it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.widget.util.DialogUtils$OnDelComfirm;

import mqq.app.MobileQQ;

public class CommentDeleteConfirmListener3
  implements DialogUtils$OnDelComfirm
{
  final CommentListBaseController controller;
  final Comment comment;
  final Reply reply;

  public CommentDeleteConfirmListener3(CommentListBaseController controller, Comment comment, Reply reply)
  {
    this.controller = controller;
    this.comment = comment;
    this.reply = reply;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onConfirm()
  {
    // The stored comment and reply are passed on as given; this class does not check either for
    // null.
    this.controller.createDeleteDialog(1, this.comment, this.reply).show();
  }
}

/*
 * Click handler that sends every click to the shared comment controller and asks it to open its
 * comment input.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentActionClickListener
  implements View.OnClickListener
{
  final CommentListBaseController controller;

  public CommentActionClickListener(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * The clicked view is ignored, so any view using this listener triggers the same controller
   * call.
   */
  public void onClick(View paramView)
  {
    this.controller.openCommentInput();
  }
}

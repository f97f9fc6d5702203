/*
 * Text-operation callback that passes copy and cancel on to an inner operater given at
 * construction. It also stores the comment controller.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

/**
 * Forwards the copy and cancel callbacks to the wrapped operater.
 */
public class CommentTextOperaterWrapper2
  implements CellTextView.OnTextOperater
{
  final CommentListBaseController controller;
  final CellTextView.OnTextOperater operater;

  public CommentTextOperaterWrapper2(CommentListBaseController controller, CellTextView.OnTextOperater operater)
  {
    this.controller = controller;
    this.operater = operater;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onCopy()
  {
    // The null check lets the wrapper be built without an inner operater; copy then does nothing.
    if (this.operater != null)
      this.operater.onCopy();
  }

  public void onCancle()
  {
    // Cancel follows the same rule as copy: nothing happens when no operater was given.
    if (this.operater != null)
      this.operater.onCancle();
  }
}

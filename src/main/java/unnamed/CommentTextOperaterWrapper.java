package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

/**
 * Forwards copy and cancel actions to the wrapped operater, which may be null; a null operater
 * turns both calls into no-ops.
 */
public class CommentTextOperaterWrapper
  implements CellTextView.OnTextOperater
{
  final CommentListBaseController controller;
  final CellTextView.OnTextOperater operater;

  public CommentTextOperaterWrapper(CommentListBaseController controller, CellTextView.OnTextOperater operater)
  {
    this.controller = controller;
    this.operater = operater;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onCopy()
  {
    if (this.operater != null)
      this.operater.onCopy();
  }

  @Override
  public void onCancle()
  {
    if (this.operater != null)
      this.operater.onCancle();
  }
}

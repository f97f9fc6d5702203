package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentElementClickListener;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

/**
 * Forwards copy and cancel actions to the wrapped operater, which may be null; a null operater
 * turns both calls into no-ops.
 */
public class ElementTextOperaterWrapper
  implements CellTextView.OnTextOperater
{
  final CommentElementClickListener listener;
  final CellTextView.OnTextOperater operater;

  public ElementTextOperaterWrapper(CommentElementClickListener listener, CellTextView.OnTextOperater operater)
  {
    this.listener = listener;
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

/*
 * Relays a long click on the title sub-area to its FeedTitleView. It runs the view's own
 * long-click handling first, then clears touchHandled, and, when a listener exists, sends
 * ITEM_LONG_CLICKED with a null payload.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class TitleAreaLongClickListener
  implements SubAreaShell.OnAreaLongClickListener
{
  final FeedTitleView view;

  public TitleAreaLongClickListener(FeedTitleView paramFeedTitleView)
  {
    this.view = paramFeedTitleView;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaLongClick(SubAreaShell paramSubAreaShell)
  {
    this.view.performLongClick();
    this.view.touchHandled = false;
    if (this.view.elementClickListener != null)
      this.view.elementClickListener.onElementClick(this.view, FeedElement.ITEM_LONG_CLICKED, this.view.feedPos, null);
  }
}

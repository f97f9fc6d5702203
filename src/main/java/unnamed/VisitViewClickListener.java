/*
 * Area click listener that reports a click on area type 30 of a VisitView as a VISIT element,
 * passing the view's feed index and visitor info to its click listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.VisitView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class VisitViewClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final VisitView visitView;

  public VisitViewClickListener(VisitView view)
  {
    this.visitView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onAreaClick(SubAreaShell shell, TextCell cell)
  {
    // Clicks on other area types, or with no listener set, are ignored; the clicked TextCell is
    // not used.
    if ((this.visitView.clickListener != null) && (shell.getAreaType() == 30))
      this.visitView.clickListener.onElementClick(this.visitView, FeedElement.VISIT, this.visitView.feedIndex, this.visitView.visitorInfo);
  }
}

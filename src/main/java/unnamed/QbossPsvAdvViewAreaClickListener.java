/*
 * Turns a click on a sub-area shell of a QbossPsvAdvView into a feed element event. A click on the
 * view's deleteAreaShell is reported as FEED_QBOSS_PSV_ADV_DELETE and a click on any other shell
 * as FEED_QBOSS_PSV_ADV_AREA. Both events carry the view's feed position and feed data.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.QbossPsvAdvView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class QbossPsvAdvViewAreaClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final QbossPsvAdvView view;

  public QbossPsvAdvViewAreaClickListener(QbossPsvAdvView paramQbossPsvAdvView)
  {
    this.view = paramQbossPsvAdvView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaClick(SubAreaShell paramSubAreaShell, TextCell paramTextCell)
  {
    // Nothing is reported while no feed element listener is set. The shell is compared by
    // identity, so only that exact deleteAreaShell instance counts as a delete.
    if (this.view.onFeedElementClickListener != null)
      if (this.view.deleteAreaShell != paramSubAreaShell)
        this.view.onFeedElementClickListener.onClick(this.view, FeedElement.FEED_QBOSS_PSV_ADV_AREA, this.view.feedPosition, this.view.feedData);
      else
        this.view.onFeedElementClickListener.onClick(this.view, FeedElement.FEED_QBOSS_PSV_ADV_DELETE, this.view.feedPosition, this.view.feedData);
  }
}

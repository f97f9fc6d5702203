/*
 * Reports a plain view click on a QbossPsvAdvView as a FEED_QBOSS_PSV_ADV_AREA feed element event.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.QbossPsvAdvView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class QbossPsvAdvViewClickListener
  implements View.OnClickListener
{
  final QbossPsvAdvView view;

  public QbossPsvAdvViewClickListener(QbossPsvAdvView paramQbossPsvAdvView)
  {
    this.view = paramQbossPsvAdvView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Unlike the area-click listener, this passes the clicked View itself as the source rather
    // than the ad view, and it has no delete case. With no listener set, the click is dropped.
    if (this.view.onFeedElementClickListener != null)
      this.view.onFeedElementClickListener.onClick(paramView, FeedElement.FEED_QBOSS_PSV_ADV_AREA, this.view.feedPosition, this.view.feedData);
  }
}

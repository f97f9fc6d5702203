/*
 * Reacts to page selection in an ad container's pager. On each selection it notifies a FeedView
 * page that it is shown and tells the container the page changed. For type 3001 containers it
 * sends an ADV_CONTAINER event when the position moved. It then stores the position and reports
 * exposure of preloaded pages by container type. Finally it reports the selection and the feed's
 * exposure. Scroll callbacks are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager$OnPageChangeListener;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class FeedAdvPageChangeListener
  implements CenterViewPager$OnPageChangeListener
{
  final FeedAdvContainer container;

  public FeedAdvPageChangeListener(FeedAdvContainer container)
  {
    this.container = container;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels)
  {
  }

  @Override
  public void onPageSelected(int position)
  {
    FLog.info("FeedContainerViewPager", "onPageSelected:" + position);
    View pageView = this.container.pagerAdapter.getViewAt(position);
    if ((pageView != null) && ((pageView instanceof FeedView)))
      ((FeedView)pageView).onPageShown();
    this.container.onPageViewChanged(pageView);
    // Compares against the old currentPosition before the next line overwrites it. Reselecting the
    // same page therefore sends no event, and swapping the two lines would suppress every event.
    if ((this.container.currentPosition != position) && (this.container.eventListener != null) && (this.container.containerType == 3001))
      this.container.eventListener.onElementClick(this.container.pagerAdapter.getViewAt(position), FeedElement.ADV_CONTAINER, this.container.advData, null);
    this.container.currentPosition = position;
    if (this.container.advFeed != null)
    {
      this.container.advFeed.currShowIndex = this.container.currentPosition;
      if (this.container.containerType == 3002)
      {
        int i = 0;
        // For example, preloadCount 2 at position 4 reports indexes 4 and 5. Type 3002 passes
        // advData and advFeed.
        while (i < this.container.preloadCount)
        {
          this.container.reportExposure(this.container.advData, this.container.advFeed, i + this.container.currentPosition);
          ++i;
        }
      }
      else if (this.container.containerType == 3003)
      {
        ArrayList recFeeds = this.container.advFeed.getRecBusinessFeedDatas();
        // Type 3003 reports only when the feed has at least one recommended feed.
        if ((recFeeds != null) && (recFeeds.size() > 0))
        {
          int i = 0;
          while (i < this.container.preloadCount)
          {
            this.container.reportExposure(this.container.advFeed, i + this.container.currentPosition);
            ++i;
          }
        }
      }
    }
    // These two reports run on every selection, including when advFeed is null.
    UserActionReportHelper.reportPageSelected(this.container.currentPosition, this.container.pagerAdapter.getCount(), this.container.pagerAdapter);
    this.container.exposureReporter.report(this.container.advFeed);
  }
}

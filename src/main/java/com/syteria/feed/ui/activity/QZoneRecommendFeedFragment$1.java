/*
 * Startup task for the recommend feed. It loads the service's cache and decides whether a refresh
 * is needed. It then starts a first load, scrolls up and refreshes, or posts a task that updates
 * hasMore.
 */
package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;

public class QZoneRecommendFeedFragment$1
  implements Runnable
{
  final QZoneRecommendFeedFragment fragment;

  public QZoneRecommendFeedFragment$1(QZoneRecommendFeedFragment paramQZoneRecommendFeedFragment)
  {
    this.fragment = paramQZoneRecommendFeedFragment;
  }

  @Override
  public void run()
  {
    if (QZoneRecommendFeedFragment.getFeedService(this.fragment) != null)
    {
      QZoneRecommendFeedFragment.getFeedService(this.fragment).loadFromCache();
      // A refresh is needed if one was already flagged or if the cache left the service empty.
      // With no service the flag is cleared, so the getFeedService calls inside the refresh branch
      // only run with a service present.
      QZoneRecommendFeedFragment.setNeedRefresh(this.fragment, (QZoneRecommendFeedFragment.isNeedRefresh(this.fragment)) || (QZoneRecommendFeedFragment.getFeedService(this.fragment).isEmpty()));
    }
    else
    {
      QZoneRecommendFeedFragment.setNeedRefresh(this.fragment, false);
    }
    if (QZoneRecommendFeedFragment.isNeedRefresh(this.fragment))
    {
      // An empty service has nothing to show, so loadType is set to 1 and a first load starts.
      // Otherwise the list goes back to the top before refresh(0).
      if (QZoneRecommendFeedFragment.getFeedService(this.fragment).isEmpty())
      {
        this.fragment.loadType = 1;
        QZoneRecommendFeedFragment.startFirstLoad(this.fragment);
      }
      else
      {
        this.fragment.scrollToTop();
        this.fragment.refresh(0L);
      }
    }
    else
    {
      this.fragment.getHandler().post(new QZoneRecommendFeedFragment$1$1(this));
    }
  }
}

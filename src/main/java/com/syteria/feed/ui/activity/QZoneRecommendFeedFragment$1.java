package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;

public class QZoneRecommendFeedFragment$1
  implements Runnable
{
  final QZoneRecommendFeedFragment this$0;

  public QZoneRecommendFeedFragment$1(QZoneRecommendFeedFragment paramQZoneRecommendFeedFragment)
  {
    this.this$0 = paramQZoneRecommendFeedFragment;
  }

  @Override
  public void run()
  {
    if (QZoneRecommendFeedFragment.getFeedService(this.this$0) != null)
    {
      QZoneRecommendFeedFragment.getFeedService(this.this$0).loadFromCache();
      // A refresh is needed if it was already flagged or if the cache is still empty after
      // loading.
      QZoneRecommendFeedFragment.setNeedRefresh(this.this$0, (QZoneRecommendFeedFragment.isNeedRefresh(this.this$0)) || (QZoneRecommendFeedFragment.getFeedService(this.this$0).isEmpty()));
    }
    else
    {
      // With no feed service there is nothing to refresh.
      QZoneRecommendFeedFragment.setNeedRefresh(this.this$0, false);
    }
    if (QZoneRecommendFeedFragment.isNeedRefresh(this.this$0))
    {
      // An empty cache starts a first load with loadType 1. Otherwise the list scrolls to the top
      // and refreshes over the cached items.
      if (QZoneRecommendFeedFragment.getFeedService(this.this$0).isEmpty())
      {
        this.this$0.loadType = 1;
        QZoneRecommendFeedFragment.startFirstLoad(this.this$0);
      }
      else
      {
        this.this$0.scrollToTop();
        this.this$0.refresh(0L);
      }
    }
    else
    {
      // With no refresh due, only the has-more state is updated, later on the handler.
      this.this$0.getHandler().post(new QZoneRecommendFeedFragment$1$1(this));
    }
  }
}

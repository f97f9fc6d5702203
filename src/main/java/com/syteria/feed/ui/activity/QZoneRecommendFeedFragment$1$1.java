/*
 * Posted by the outer startup task when no refresh is needed. It copies the feed service's hasMore
 * flag into the fragment, and a missing service counts as having no more.
 */
package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;

class QZoneRecommendFeedFragment$1$1
  implements Runnable
{
  final QZoneRecommendFeedFragment$1 outerTask;

  QZoneRecommendFeedFragment$1$1(QZoneRecommendFeedFragment$1 param1)
  {
    this.outerTask = param1;
  }

  @Override
  public void run()
  {
    boolean bool = QZoneRecommendFeedFragment.getFeedService(this.outerTask.fragment) != null ? QZoneRecommendFeedFragment.getFeedService(this.outerTask.fragment).hasMore() : false;
    QZoneRecommendFeedFragment.setHasMore(this.outerTask.fragment, bool);
  }
}

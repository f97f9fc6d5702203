package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneNewFriendFeedFragment;

public class QZoneNewFriendFeedFragment$1
    implements Runnable
{
  final QZoneNewFriendFeedFragment this$0;

  public QZoneNewFriendFeedFragment$1(QZoneNewFriendFeedFragment paramQZoneNewFriendFeedFragment)
  {
    this.this$0 = paramQZoneNewFriendFeedFragment;
  }

  @Override
  public void run()
  {
    // The cache is read only when useCache is set. A refresh runs when caching is off or the
    // cached copy has expired.
    if (this.this$0.useCache)
      this.this$0.getDataPresenter().loadFromCache();
    if ((!this.this$0.useCache) || (QZoneNewFriendFeedFragment.isCacheExpired(this.this$0)))
      this.this$0.refresh(0L);
  }
}

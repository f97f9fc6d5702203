package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneRelationFeedFragment;

public class QZoneRelationFeedFragment$1
  implements Runnable
{
  final QZoneRelationFeedFragment this$0;

  public QZoneRelationFeedFragment$1(QZoneRelationFeedFragment paramQZoneRelationFeedFragment)
  {
    this.this$0 = paramQZoneRelationFeedFragment;
  }

  @Override
  public void run()
  {
    // Loads cached feeds, then always refreshes.
    this.this$0.getDataPresenter().loadFromCache();
    this.this$0.refresh(0L);
  }
}

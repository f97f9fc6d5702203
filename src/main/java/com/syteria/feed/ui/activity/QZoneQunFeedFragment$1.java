package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneQunFeedFragment;

public class QZoneQunFeedFragment$1
  implements Runnable
{
  final QZoneQunFeedFragment this$0;

  public QZoneQunFeedFragment$1(QZoneQunFeedFragment paramQZoneQunFeedFragment)
  {
    this.this$0 = paramQZoneQunFeedFragment;
  }

  @Override
  public void run()
  {
    // Shows cached feeds first, then always requests a refresh regardless of cache state.
    this.this$0.getDataPresenter().loadFromCache();
    this.this$0.refresh(0L);
  }
}

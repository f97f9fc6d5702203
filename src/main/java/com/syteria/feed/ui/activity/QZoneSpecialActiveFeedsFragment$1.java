package com.syteria.feed.ui.activity;

import unnamed.FeedGiftManager;
import unnamed.SpecialActiveFeedsFragment;

public class QZoneSpecialActiveFeedsFragment$1
  implements Runnable
{
  final SpecialActiveFeedsFragment this$0;

  public QZoneSpecialActiveFeedsFragment$1(SpecialActiveFeedsFragment paramSpecialActiveFeedsFragment)
  {
    this.this$0 = paramSpecialActiveFeedsFragment;
  }

  @Override
  public void run()
  {
    // The service must be set, and deliver to this list, before loadFromCache, which is called
    // through it.
    SpecialActiveFeedsFragment.setPresenter(this.this$0, FeedGiftManager.getInstance());
    this.this$0.bindPresenter();
    SpecialActiveFeedsFragment.getPresenter(this.this$0).loadFromCache();
    this.this$0.refresh(0L);
  }
}

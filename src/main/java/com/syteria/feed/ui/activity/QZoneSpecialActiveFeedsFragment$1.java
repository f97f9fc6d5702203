package com.syteria.feed.ui.activity;

import unnamed.FeedGiftManager;
import unnamed.SpecialActiveFeedsFragment;

public class QZoneSpecialActiveFeedsFragment$1
  implements Runnable
{
  final SpecialActiveFeedsFragment fragment;

  public QZoneSpecialActiveFeedsFragment$1(SpecialActiveFeedsFragment paramSpecialActiveFeedsFragment)
  {
    this.fragment = paramSpecialActiveFeedsFragment;
  }

  @Override
  public void run()
  {
    // The service must be set, and deliver to this list, before loadFromCache, which is called
    // through it.
    SpecialActiveFeedsFragment.setPresenter(this.fragment, FeedGiftManager.getInstance());
    this.fragment.bindPresenter();
    SpecialActiveFeedsFragment.getPresenter(this.fragment).loadFromCache();
    this.fragment.refresh(0L);
  }
}

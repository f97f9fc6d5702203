/*
 * Startup task that loads cached feeds into the fragment's data presenter first, then always asks
 * for a refresh from 0.
 */
package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneQunFeedFragment;

public class QZoneQunFeedFragment$1
  implements Runnable
{
  final QZoneQunFeedFragment fragment;

  public QZoneQunFeedFragment$1(QZoneQunFeedFragment paramQZoneQunFeedFragment)
  {
    this.fragment = paramQZoneQunFeedFragment;
  }

  @Override
  public void run()
  {
    this.fragment.getDataPresenter().loadFromCache();
    this.fragment.refresh(0L);
  }
}

/*
 * Startup task that loads the relation feed's cached data through its data presenter, then
 * requests a refresh from 0 in every case.
 */
package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneRelationFeedFragment;

public class QZoneRelationFeedFragment$1
  implements Runnable
{
  final QZoneRelationFeedFragment fragment;

  public QZoneRelationFeedFragment$1(QZoneRelationFeedFragment paramQZoneRelationFeedFragment)
  {
    this.fragment = paramQZoneRelationFeedFragment;
  }

  @Override
  public void run()
  {
    this.fragment.getDataPresenter().loadFromCache();
    this.fragment.refresh(0L);
  }
}

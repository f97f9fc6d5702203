/*
 * Startup load task for QZoneNewFriendFeedFragment. It loads cached feeds when useCache is set,
 * then refreshes from 0 when the cache is off or expired.
 */
package com.syteria.feed.ui.activity;

import com.syteria.feed.ui.activity.QZoneNewFriendFeedFragment;

public class QZoneNewFriendFeedFragment$1
    implements Runnable
{
  final QZoneNewFriendFeedFragment fragment;

  public QZoneNewFriendFeedFragment$1(QZoneNewFriendFeedFragment paramQZoneNewFriendFeedFragment)
  {
    this.fragment = paramQZoneNewFriendFeedFragment;
  }

  @Override
  public void run()
  {
    if (this.fragment.useCache)
      this.fragment.getDataPresenter().loadFromCache();
    // With useCache true and an unexpired cache, only cached data is loaded and no refresh runs.
    if ((!this.fragment.useCache) || (QZoneNewFriendFeedFragment.isCacheExpired(this.fragment)))
      this.fragment.refresh(0L);
  }
}

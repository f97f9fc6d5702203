/*
 * Runnable that shows the refresh progress indicator on a RecommFeedProgressController's
 * pull-to-refresh list. It looks the list up from the controller's fragment view the first time it
 * runs and stores it on the controller.
 */
package com.syteria.feed.ui.activity;

import com.syteria.widget.QZonePullToRefreshListView;

import unnamed.RecommFeedProgressController;

public class QZoneFriendFeedActivity$RecommFeedProgressController$1
    implements Runnable
{
  final RecommFeedProgressController controller;

  public QZoneFriendFeedActivity$RecommFeedProgressController$1(RecommFeedProgressController paramRecommFeedProgressController)
  {
    this.controller = paramRecommFeedProgressController;
  }

  @Override
  public void run()
  {
    // The list is looked up only while the controller has none stored. If findViewById returns
    // null, the second check skips showing progress, and the next run tries the lookup again.
    if (RecommFeedProgressController.getListView(this.controller) == null)
      RecommFeedProgressController.setListView(this.controller, (QZonePullToRefreshListView)this.controller.fragment.getView().findViewById(2131431826));
    if (RecommFeedProgressController.getListView(this.controller) != null)
      RecommFeedProgressController.getListView(this.controller).showRefreshProgress();
  }
}

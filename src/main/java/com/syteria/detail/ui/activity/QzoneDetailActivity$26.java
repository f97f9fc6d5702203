/*
 * Scrolls the detail list so that the feed's video view sits just below the top edge, by setting
 * the scroller's offset from the video view's position.
 */
package com.syteria.detail.ui.activity;

import com.syteria.module.feedcomponent.ui.FeedView;

import com.syteria.util.ViewUtils;

class QzoneDetailActivity$26
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$26(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    // The offset is the negated (top minus 10 dp); if getTop is 300 and dpToPx(10) gives 20, the
    // offset is -280. Casting getFeedView to FeedView throws if the helper holds some other view
    // type.
    QzoneDetailActivity.getHelper(activity).getScrollController().getScroller().setOffset((((FeedView)QzoneDetailActivity.getHelper(activity).getFeedView()).getFeedContent().getVideoView().getTop() - ViewUtils.dpToPx(10.0F)) * -1);
  }
}

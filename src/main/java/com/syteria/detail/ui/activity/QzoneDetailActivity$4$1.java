/*
 * Applies a captured button-state string to the feed list view through WeishiButtonUpdater.
 */
package com.syteria.detail.ui.activity;

import com.syteria.commoncode.module.videorecommend.utils.WeishiButtonUpdater;

import unnamed.DetailWeishiIconTextListener;

public class QzoneDetailActivity$4$1
  implements Runnable
{
  final DetailWeishiIconTextListener holder;
  final String buttonState;
  
  public QzoneDetailActivity$4$1(DetailWeishiIconTextListener paramWeishiIconTextListener2, String paramString)
  {
    this.holder = paramWeishiIconTextListener2;
    this.buttonState = paramString;
  }
  
  public void run()
  {
    // The update is skipped while the adapter is null or has no rows, so it never runs against an
    // empty list.
    if ((holder.activity.adapter != null) && (holder.activity.adapter.getCount() > 0)) {
      WeishiButtonUpdater.updateListViewWeiShiButtonState(QzoneDetailActivity.getFeedListView(holder.activity), buttonState);
    }
  }
}

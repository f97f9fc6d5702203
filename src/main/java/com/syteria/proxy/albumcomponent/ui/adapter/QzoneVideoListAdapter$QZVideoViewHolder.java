/*
 * Holds one row's views for the video adapter: a header cell, a horizontal container and one
 * PhotoView slot per column.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.NormalHeaderCell;
import com.syteria.proxy.albumcomponent.widget.PhotoView;

import mqq.app.MobileQQ;
import android.view.View;

public class QzoneVideoListAdapter$QZVideoViewHolder
{
  NormalHeaderCell header;
  public LinearLayout rowContainer;
  final QzoneVideoListAdapter adapter;
  public PhotoView[] photoViews;

  public QzoneVideoListAdapter$QZVideoViewHolder(QzoneVideoListAdapter adapter)
  {
    this.adapter = adapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // The slot array is sized from the adapter's columnCount here, and initViewHolder fills it;
    // initViewHolder must run before resetVisibility.
    if (photoViews == null)
      photoViews = new PhotoView[adapter.columnCount];
  }

  /**
   * Loops over the adapter's current columnCount, so that value must not exceed the array size
   * fixed at construction.
   */
  public void resetVisibility()
  {
    header.setVisibility(View.VISIBLE);
    rowContainer.setVisibility(View.VISIBLE);
    for (int i = 0; i < adapter.columnCount; i++)
      photoViews[i].setVisibility(View.GONE);
  }
}

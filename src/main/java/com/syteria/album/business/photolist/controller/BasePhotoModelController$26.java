/*
 * Tells the captured pull-to-refresh list view that its refresh has finished. The stored
 * controller reference is kept but never read by run.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.widget.QZonePullToRefreshListView;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

public class BasePhotoModelController$26
  implements Runnable
{
  final BasePhotoModelController controller;
  final QZonePullToRefreshListView listView;

  public BasePhotoModelController$26(BasePhotoModelController controller, QZonePullToRefreshListView listView)
  {
    this.controller = controller;
    this.listView = listView;
  }

  @Override
  public void run()
  {
    this.listView.onRefreshComplete();
  }
}

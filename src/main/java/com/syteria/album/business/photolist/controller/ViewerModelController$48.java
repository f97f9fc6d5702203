/*
 * Puts the local event-group data into the panel's data view. It then shows either the summary or
 * the empty state, depending on whether the data holds at least count photos, and refreshes the
 * view last.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class ViewerModelController$48 implements Runnable
{
  final ViewerModelController controller;
  final LocalPhotoEventGroupCacheData data;
  final int count;

  public ViewerModelController$48(ViewerModelController controller, LocalPhotoEventGroupCacheData data, int count)
  {
    this.controller = controller;
    this.data = data;
    this.count = count;
  }

  @Override
  public void run()
  {
    this.controller.getPhotoPanel().getDataView().setPhotoData(this.data);
    // Example: with count 5, a list of 5 photos shows the summary. A list of 4, a null list or
    // null data shows the empty state.
    if ((this.data != null) && (this.data.mListLocalPhotoDatas != null) && (this.data.mListLocalPhotoDatas.size() >= this.count))
    {
      // The controller's summary is copied into the event group before the summary is made
      // visible.
      ViewerModelController.getEventGroup(this.controller).mSummery = this.controller.summary;
      ViewerModelController.setSummaryVisible(this.controller, true);
      this.controller.setEmptyState(false);
    }
    else
    {
      this.controller.setEmptyState(true);
      ViewerModelController.setSummaryVisible(this.controller, false);
    }
    // The refresh runs on both branches, after the state flags change.
    this.controller.getPhotoPanel().getDataView().refresh();
  }
}

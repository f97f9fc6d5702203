/*
 * Gathers data for the album picker. It loads the album's cached photo list and its private flag,
 * then hands them, with the tapped photos and index, to a nested task run on the activity's UI
 * thread.
 */
package com.syteria.album.business.photolist.controller;

import java.util.ArrayList;

import unnamed.FlagCache;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import unnamed.PhotoItemSelectListener;

public class ViewerModelController$27$1
  implements Runnable
{
  final PhotoItemSelectListener listener;
  final ArrayList photos;
  final int index;

  public ViewerModelController$27$1(PhotoItemSelectListener listener, ArrayList photos, int index)
  {
    this.listener = listener;
    this.photos = photos;
    this.index = index;
  }

  @Override
  public void run()
  {
    ArrayList photoList = this.listener.controller.cacheManager.getPhotoList(this.listener.controller.albumId);
    // A missing cache entry gives an empty list, so the picker never receives null.
    if (photoList == null)
      photoList = new ArrayList();
    // buildFlagKey here takes only the album id, unlike the three-argument key used in the
    // photo-count check.
    boolean isPrivate = FlagCache.getFlag(BasePhotoModelController.buildFlagKey(this.listener.controller.albumId.longValue()));
    // runOnUiThread moves the picker launch onto the UI thread, while the cache reads above stay
    // on whichever thread runs this task.
    ViewerModelController.getActivityOf(this.listener.controller).runOnUiThread(new ViewerModelController$27$1$1(this, photoList, isPrivate));
  }
}

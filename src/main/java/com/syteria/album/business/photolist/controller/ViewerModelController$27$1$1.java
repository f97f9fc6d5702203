/*
 * Opens the album picker using the viewer controller's context and album id, the cached photo
 * list, and the tapped photos and index carried by the outer task, plus the private flag. The
 * trailing false and 2 are passed as they are.
 */
package com.syteria.album.business.photolist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import unnamed.AlbumIntentFactory;

class ViewerModelController$27$1$1
  implements Runnable
{
  final ViewerModelController$27$1 task;
  final ArrayList photoList;
  final boolean isPrivate;

  ViewerModelController$27$1$1(ViewerModelController$27$1 task, ArrayList photoList, boolean isPrivate)
  {
    this.task = task;
    this.photoList = photoList;
    this.isPrivate = isPrivate;
  }

  @Override
  public void run()
  {
    AlbumIntentFactory.getInstance().openAlbumPicker(ViewerModelController.getContextOf(this.task.listener.controller), this.task.listener.controller.albumId.longValue(), this.photoList, this.task.photos, this.task.index, this.isPrivate, false, 2);
  }
}

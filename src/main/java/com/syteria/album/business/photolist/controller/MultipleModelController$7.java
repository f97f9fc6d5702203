/*
 * Passes the captured photo list to AlbumManager2's uploadPhotos with a cover-select callback that
 * holds this task.
 */
package com.syteria.album.business.photolist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;
import unnamed.CoverSelectCallback;
import unnamed.AlbumManager2;

public class MultipleModelController$7
  implements Runnable
{
  public final MultipleModelController controller;
  final ArrayList photoList;

  public MultipleModelController$7(MultipleModelController controller, ArrayList photoList)
  {
    this.controller = controller;
    this.photoList = photoList;
  }

  @Override
  public void run()
  {
    // The batch id is the current epoch time in milliseconds, written as a decimal string.
    AlbumManager2.getInstance().uploadPhotos("" + System.currentTimeMillis(), this.photoList, new CoverSelectCallback(this));
  }
}

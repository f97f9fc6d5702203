/*
 * Saves the chosen file as a cover image through AlbumManager2, then returns the saved path and
 * the album key to the calling activity as its result and finishes it.
 */
package com.syteria.album.business.photolist.controller;

import android.content.Intent;

import java.io.File;

import unnamed.SingleModelController;
import unnamed.AlbumManager2;

public class SingleModelController$4 implements Runnable
{
  final SingleModelController controller;
  final File file;

  public SingleModelController$4(SingleModelController controller, File file)
  {
    this.controller = controller;
    this.file = file;
  }

  @Override
  public void run()
  {
    String photoPath = AlbumManager2.getInstance().saveCoverImage(this.file, this.controller.coverSource);
    Intent i = new Intent();
    i.putExtra("key_cover_selected_img_path", photoPath);
    i.putExtra("UploadPhoto.key_album_id", this.controller.albumKey);
    // -1 is Activity.RESULT_OK. The intent carries the saved path and the album key under these
    // two extra keys.
    this.controller.activity.setResult(-1, i);
    // finishActivity comes after setResult, so the result is set before the activity closes.
    this.controller.finishActivity();
  }
}

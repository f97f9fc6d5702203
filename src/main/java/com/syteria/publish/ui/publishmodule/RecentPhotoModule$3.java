/*
 * Hands a photo list to the controller and renders it. More than one photo takes the multi-photo
 * path; a single photo, an empty list or null takes the single-photo path.
 */
package com.syteria.publish.ui.publishmodule;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.GuessPhotoController;

public class RecentPhotoModule$3
  implements Runnable
{
  final GuessPhotoController controller;
  final ArrayList photos;

  public RecentPhotoModule$3(GuessPhotoController paramGuessPhotoController, ArrayList paramArrayList)
  {
    this.controller = paramGuessPhotoController;
    this.photos = paramArrayList;
  }
  
  @Override
  public void run()
  {
    // Stored before either render path runs.
    this.controller.setRecentPhotos(this.photos);
    if ((this.photos != null) && (this.photos.size() > 1))
    {
      GuessPhotoController.showMultiplePhotos(this.controller, this.photos);
    }
    else
    {
      GuessPhotoController.showSinglePhoto(this.controller, this.photos);
    }
    QZLog.d("QZML|MLPublishMood", 1, "start showShuoshuoImgs");
  }
}

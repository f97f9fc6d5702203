package com.syteria.publish.ui.publishmodule;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.GuessPhotoController;

public class RecentPhotoModule$3
  implements Runnable
{
  final GuessPhotoController this$0;
  final ArrayList val$photos;

  public RecentPhotoModule$3(GuessPhotoController paramGuessPhotoController, ArrayList paramArrayList)
  {
    this.this$0 = paramGuessPhotoController;
    this.val$photos = paramArrayList;
  }
  
  @Override
  public void run()
  {
    // The list is stored before either view is shown, even when it is null.
    this.this$0.setRecentPhotos(this.val$photos);
    // Only more than one photo uses the multiple-photo view. A null, empty or single-item list
    // goes to the single-photo path.
    if ((this.val$photos != null) && (this.val$photos.size() > 1))
    {
      GuessPhotoController.showMultiplePhotos(this.this$0, this.val$photos);
    }
    else
    {
      GuessPhotoController.showSinglePhoto(this.this$0, this.val$photos);
    }
    QZLog.d("QZML|MLPublishMood", 1, "start showShuoshuoImgs");
  }
}

/*
 * Starts a batch in the photo album manager for the given path list, with a callback that keeps a
 * reference back to this task.
 */
package com.syteria.preview;

import java.util.ArrayList;

import unnamed.BatchResultCallback;
import unnamed.PhotoAlbumManager;

public class QzonePictureViewer$27
  implements Runnable
{
  public final QzonePictureViewer viewer;
  final ArrayList pathList;
  public final ArrayList photoList;
  
  QzonePictureViewer$27(QzonePictureViewer paramQzonePictureViewer, ArrayList paramArrayList1, ArrayList paramArrayList2)
  {
    this.viewer = paramQzonePictureViewer;
    this.pathList = paramArrayList1;
    this.photoList = paramArrayList2;
  }
  
  public void run()
  {
    // The batch key is the current time in milliseconds turned into a string, for example 1234 ms
    // gives "1234", so the key is only unique to the millisecond.
    PhotoAlbumManager.getInstance().startBatch(viewer, "" + System.currentTimeMillis(), pathList, new BatchResultCallback(this));
  }
}

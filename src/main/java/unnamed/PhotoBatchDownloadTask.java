/*
 * Starts a batch download of the given paths through the album picture download service, passing a
 * PhotoBatchDownloadListener that reports back to this task's activity.
 */
package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.album.business.QzoneAlbumPicDownloadService;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class PhotoBatchDownloadTask
  implements Runnable
{
  final QZonePersonalAlbumSelectActivity activity;
  final ArrayList paths;
  
  public PhotoBatchDownloadTask(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity, ArrayList paramArrayList)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    this.paths = paramArrayList;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The current time in milliseconds, turned into a string, serves as the batch key; two tasks
    // started in the same millisecond would share a key.
    QzoneAlbumPicDownloadService.getInstance().downloadImages(System.currentTimeMillis() + "", this.paths, new PhotoBatchDownloadListener(this));
  }
}

/*
 * Starts a batch download of the given photos. It marks the controller as downloading and then
 * hands the list to AlbumEnv with a BatchDownloadListener2 that clears the flag when the download
 * ends.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class BatchDownloadRunnable
  implements Runnable
{
  final ViewerModelController controller;
  final ArrayList photos;

  public BatchDownloadRunnable(ViewerModelController controller, ArrayList photos)
  {
    this.controller = controller;
    this.photos = photos;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ViewerModelController.setDownloading(this.controller, true);
    // The task id is the current time in milliseconds as a decimal string, so a clock reading of
    // 1234 gives the id "1234".
    AlbumEnv.getInstance().batchDownload("" + System.currentTimeMillis(), this.photos, new BatchDownloadListener2(this));
  }
}

/*
 * onQueueChanged posts a runnable built from this callback to the host's handler, so that work
 * runs on the handler's thread, not the caller's; onTaskChanged ignores single-task changes.
 */
package unnamed;

import com.syteria.album.business.downloader.IDownloadQueueTask;
import com.syteria.publish.utils.DownloadBoxForTitle$1$1;

public class DownloadQueueCallback
  implements DownloadQueueListener
{
  public final DownloadBoxForTitle owner;

  DownloadQueueCallback(DownloadBoxForTitle owner)
  {
    this.owner = owner;
  }

  @Override
  public void onQueueChanged()
  {
    this.owner.host.getHandler().post(new DownloadBoxForTitle$1$1(this));
  }

  @Override
  public void onTaskChanged(IDownloadQueueTask paramIDownloadQueueTask)
  {
  }
}

package unnamed;

import com.syteria.album.business.downloader.IDownloadQueueTask;

/**
 * Told when the download queue gains or loses tasks, and when one task changes.
 */
public interface DownloadQueueListener
{
  public abstract void onQueueChanged();

  public abstract void onTaskChanged(IDownloadQueueTask task);
}

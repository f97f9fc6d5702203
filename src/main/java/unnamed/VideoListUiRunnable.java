/*
 * UI-thread step posted by VideoListLoadRunnable. It opens the video list page for the
 * controller's owner, passing the cached list and has-more flag from the load step together with
 * the video list and position carried over from the click listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class VideoListUiRunnable
  implements Runnable
{
  final VideoListLoadRunnable loadRunnable;
  /**
   * Never null, because the load step puts an empty list in place of a missing cache entry.
   */
  final ArrayList cachedList;
  final boolean hasMore;

  VideoListUiRunnable(VideoListLoadRunnable loadRunnable, ArrayList cachedList, boolean hasMore)
  {
    this.loadRunnable = loadRunnable;
    this.cachedList = cachedList;
    this.hasMore = hasMore;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    AlbumEnvEntryPageSection.getInstance().openVideoList(ViewerModelController.getHostContext(this.loadRunnable.clickListener.controller), this.loadRunnable.clickListener.controller.ownerId.longValue(), this.cachedList, this.loadRunnable.videoList, this.loadRunnable.position, this.hasMore, 2);
  }
}

/*
 * First step of opening the video list. It reads the owner's cached video list and the footer's
 * has-more state, then posts VideoListUiRunnable through runOnUiThread, so the page opens on the
 * UI thread whatever thread this runs on.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.widget.QZoneAlbumListFooterSateManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class VideoListLoadRunnable
  implements Runnable
{
  final VideoListClickListener clickListener;
  final ArrayList videoList;
  final int position;

  VideoListLoadRunnable(VideoListClickListener clickListener, ArrayList videoList, int position)
  {
    this.clickListener = clickListener;
    this.videoList = videoList;
    this.position = position;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ArrayList cachedList = this.clickListener.controller.dataCache.getVideoList(this.clickListener.controller.ownerId.longValue());
    // A missing cache entry becomes an empty list, so the UI step never receives null.
    if (cachedList == null)
      cachedList = new ArrayList();
    // The has-more state is looked up by the video-list key for the same owner id used for the
    // cache lookup.
    boolean hasMore = QZoneAlbumListFooterSateManager.getState(BasePhotoModelController.getVideoListKey(this.clickListener.controller.ownerId.longValue()));
    ViewerModelController.getHostActivity(this.clickListener.controller).runOnUiThread(new VideoListUiRunnable(this, cachedList, hasMore));
  }
}

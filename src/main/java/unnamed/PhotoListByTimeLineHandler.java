/*
 * Stores a timeline photo page in the album cache and attaches the resulting cached state to the
 * response. A missing payload or missing album info fails the response. Under the manager's lock
 * the page is merged according to the request's direction. The full cached photo list and the
 * cached album are then put on the response data.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class PhotoListByTimeLineHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  PhotoListByTimeLineHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if (QZLog.isDevelopLevel())
      QZLog.d("AlbumManager", 4, "onGetPhotoListByTimeLineResponse retcode:" + paramNetResponse.getReturnCode() + " msg:" + paramNetResponse.getMessage());
    PhotoTimelineData localPhotoTimelineData = (PhotoTimelineData)paramNetResponse.getData();
    if (localPhotoTimelineData != null)
    {
      if (localPhotoTimelineData.albumInfo == null)
      {
        paramNetResponse.setSucceed(false);
      }
      else
      {
        int i = localPhotoTimelineData.albumInfo.total;
        // The lock keeps the read-and-save of direction 1 together against other holders of
        // albumManager.lock; the reads after the block run once it is released.
        synchronized (this.albumManager.lock)
        {
          Integer localInteger = (Integer)paramAbsCompatRequest.getParam("direction");
          switch (localInteger.intValue())
          {
          case 0:
            this.albumManager.albumCache.savePhotoList(localPhotoTimelineData.albumInfo.albumid, localPhotoTimelineData.photoList);
            break;
          // Direction 1 puts the new page before the cached list: new [p3,p4] with cached [p1,p2]
          // saves [p3,p4,p1,p2], and the response's photoList becomes that combined list.
          case 1:
          {
            ArrayList localArrayList = this.albumManager.albumCache.getPhotoList(localPhotoTimelineData.albumInfo.albumid);
            if (localArrayList != null)
              localPhotoTimelineData.photoList.addAll(localArrayList);
            this.albumManager.albumCache.savePhotoList(localPhotoTimelineData.albumInfo.albumid, localPhotoTimelineData.photoList);
            break;
          }
          // Direction 2 appends the page without passing an album id; any other direction writes
          // nothing.
          case 2:
            this.albumManager.albumCache.appendPhotoList(localPhotoTimelineData.photoList);
            break;
          default:
            break;
          }
        }
        // These reads return what the cache holds after the save, not just the page that came
        // back.
        localPhotoTimelineData.cachedPhotoList = this.albumManager.albumCache.getPhotoList(localPhotoTimelineData.albumInfo.albumid);
        localPhotoTimelineData.extraInfo = this.albumManager.albumCache.getAlbum(localPhotoTimelineData.albumInfo.uin, localPhotoTimelineData.albumInfo.albumid);
      }
    }
    else
    {
      paramNetResponse.setSucceed(false);
    }
    return true;
  }
}

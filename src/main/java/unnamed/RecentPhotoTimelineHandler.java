/*
 * Stores a page of recent photos for a uin fixed at construction and refreshes the related card
 * and category list. Under the manager's lock, the request's direction picks how the page is saved
 * and what CardController is told. Afterwards any category list is saved with a flag that is true
 * only for direction 0. The attach info is saved under the key built with recentlist_all_timeline.
 * A null payload fails the response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class RecentPhotoTimelineHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;
  /**
   * The cache read, card update, category save and attach key all use this uin rather than
   * anything in the request.
   */
  final long uin;

  RecentPhotoTimelineHandler(AlbumManager paramAlbumManager, long paramLong)
  {
    this.albumManager = paramAlbumManager;
    this.uin = paramLong;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if (QZLog.isDevelopLevel())
      QZLog.d("recentPhotoTimeLine", 4, "onGetRecentPhotoListByTimeLine retcode:" + paramNetResponse.getReturnCode() + " msg:" + paramNetResponse.getMessage());
    PhotoFeedResponse localPhotoFeedResponse = (PhotoFeedResponse)paramNetResponse.getData();
    if (localPhotoFeedResponse != null)
    {
      boolean bool;
      synchronized (this.albumManager.lock)
      {
        int i = ((Integer)paramAbsCompatRequest.getParam("direction")).intValue();
        QZLog.d("recentPhotoTimeLine", 4, new Object[] { "[Data come back] list size:", Integer.valueOf(localPhotoFeedResponse.photoList.size()), " \nhasMore:", Boolean.valueOf(localPhotoFeedResponse.hasMoreFlag == 1), " \nattachinfo:", localPhotoFeedResponse.attachInfo });
        switch (i)
        {
        // Direction 0 saves the page with true and direction 1 with false; both pass the direction
        // and whether hasMoreFlag is 1 to the card.
        case 0:
          this.albumManager.albumCache.savePhotos(localPhotoFeedResponse.photoList, true);
          CardController.updateCard(i, localPhotoFeedResponse.hasMoreFlag == 1, this.uin);
          bool = true;
          break;
        case 1:
          this.albumManager.albumCache.savePhotos(localPhotoFeedResponse.photoList, false);
          CardController.updateCard(i, localPhotoFeedResponse.hasMoreFlag == 1, this.uin);
          bool = false;
          break;
        case 2:
        {
          // Direction 2 saves the whole combined list with true: new p3,p4 before cached p1,p2
          // gives p3,p4,p1,p2.
          ArrayList localArrayList = this.albumManager.albumCache.getRecentPhotos(this.uin);
          // put the new photos in front of the cached ones, keeping their order
          for (int j = localPhotoFeedResponse.photoList.size() - 1; j >= 0; j--)
            localArrayList.add(0, localPhotoFeedResponse.photoList.get(j));
          this.albumManager.albumCache.savePhotos(localArrayList, true);
          CardController.updateCard(i, localPhotoFeedResponse.hasMoreFlag == 1, this.uin);
          bool = false;
          break;
        }
        // An unknown direction saves no photos and skips the card update, but categories and
        // attach info are still saved below.
        default:
          bool = false;
          break;
        }
      }
      // A null or empty category list leaves the cached categories as they are.
      if ((localPhotoFeedResponse.categoryList != null) && (!localPhotoFeedResponse.categoryList.isEmpty()))
        this.albumManager.albumCache.saveRecentCategoryList(this.uin, localPhotoFeedResponse.categoryList, bool);
      AlbumManager.saveAttachInfo(this.albumManager, AlbumManager.buildAttachKey(this.albumManager, this.uin, "recentlist_all_timeline"), localPhotoFeedResponse.attachInfo);
    }
    else
    {
      paramNetResponse.setSucceed(false);
    }
    return true;
  }
}

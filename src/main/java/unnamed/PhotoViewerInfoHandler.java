/*
 * Caches a successful photo-category page and then either notifies the manager or fills the
 * response's summary. Categories and pics are saved for the current uin. When the request came
 * from the picture viewer, event 11 is sent with the response and the get-more flag. Otherwise the
 * response's top-level avatar, count, nick, group ids, face uin and face status are copied into
 * summaryInfo.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

class PhotoViewerInfoHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  PhotoViewerInfoHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if ((paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof PhotoCategoryResponse)))
    {
      Boolean localBoolean = (Boolean)paramAbsCompatRequest.getParam("from_picture_viewer");
      PhotoCategoryResponse localPhotoCategoryResponse = (PhotoCategoryResponse)paramNetResponse.getData();
      // The two branches differ only in the boolean passed to each save: true on a first load and
      // false on get-more.
      if (!paramAbsCompatRequest.isGetMore())
      {
        this.albumManager.albumCache.savePhotoCategories(localPhotoCategoryResponse.summaryList, true, ToastManager.getInstance().getUin(), localPhotoCategoryResponse.pageStr, localPhotoCategoryResponse.hasMore, 1);
        this.albumManager.albumCache.savePhotoCategoryPics(localPhotoCategoryResponse.picList, ToastManager.getInstance().getUin(), true);
      }
      else
      {
        this.albumManager.albumCache.savePhotoCategories(localPhotoCategoryResponse.summaryList, false, ToastManager.getInstance().getUin(), localPhotoCategoryResponse.pageStr, localPhotoCategoryResponse.hasMore, 1);
        this.albumManager.albumCache.savePhotoCategoryPics(localPhotoCategoryResponse.picList, ToastManager.getInstance().getUin(), false);
      }
      // The request is expected to carry from_picture_viewer, since it is unboxed directly.
      if (localBoolean.booleanValue())
      {
        AlbumManager localAlbumManager = this.albumManager;
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = paramNetResponse;
        arrayOfObject[1] = Boolean.valueOf(paramAbsCompatRequest.isGetMore());
        localAlbumManager.notifyEvent(11, arrayOfObject);
      }
      else
      {
        // summaryInfo is written in place, so whoever reads the response sees these top-level
        // values on it; the cache saves above run before this copy.
        localPhotoCategoryResponse.summaryInfo.avatarUrl = localPhotoCategoryResponse.avatarUrl;
        localPhotoCategoryResponse.summaryInfo.photoNumber = localPhotoCategoryResponse.photoNumber;
        localPhotoCategoryResponse.summaryInfo.nick = localPhotoCategoryResponse.nick;
        localPhotoCategoryResponse.summaryInfo.groupid_list = localPhotoCategoryResponse.groupidList;
        localPhotoCategoryResponse.summaryInfo.faceUin = localPhotoCategoryResponse.faceUin;
        localPhotoCategoryResponse.summaryInfo.faceStatus = localPhotoCategoryResponse.faceStatus;
      }
    }
    return true;
  }
}

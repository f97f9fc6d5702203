/*
 * Writes a successful AlbumPhotoListData response into the album cache for the current uin, taken
 * from ToastManager. Album photos and the page list are saved when present. The album's photo list
 * is appended on a get-more request, removed when a first load returns an empty list, and replaced
 * otherwise. Category photos are saved only for categories that have no cached entry yet.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;
import java.util.Set;

class AlbumPhotoListHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  AlbumPhotoListHandler(AlbumManager albumManager)
  {
    this.albumManager = albumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    Object localObject = paramNetResponse.getData();
    if ((paramNetResponse.getSucceed()) && ((localObject instanceof AlbumPhotoListData)))
    {
      AlbumPhotoListData localAlbumPhotoListData = (AlbumPhotoListData)localObject;
      if (localAlbumPhotoListData.albumPhotos != null)
        this.albumManager.albumCache.saveAlbumPhotos(localAlbumPhotoListData.albumPhotos, ToastManager.getInstance().getUin(), false);
      // The page list is saved with its second argument true on a first load and false on
      // get-more.
      if (localAlbumPhotoListData.pageList != null)
        this.albumManager.albumCache.saveAlbumPhotoPage(localAlbumPhotoListData.pageList, !paramAbsCompatRequest.isGetMore(), ToastManager.getInstance().getUin(), localAlbumPhotoListData.albumId, 0);
      // A null photos list leaves the cached photos untouched, unlike an empty list on a first
      // load, which removes them.
      if (localAlbumPhotoListData.photos != null)
      {
        if (paramAbsCompatRequest.isGetMore())
          this.albumManager.albumCache.appendAlbumPhotos(ToastManager.getInstance().getUin(), localAlbumPhotoListData.albumId, localAlbumPhotoListData.photos);
        else if (localAlbumPhotoListData.photos.isEmpty())
          this.albumManager.albumCache.removeAlbumPhotos(ToastManager.getInstance().getUin(), localAlbumPhotoListData.albumId);
        else
          this.albumManager.albumCache.replaceAlbumPhotos(ToastManager.getInstance().getUin(), localAlbumPhotoListData.albumId, localAlbumPhotoListData.photos);
      }
      if (localAlbumPhotoListData.categoryPhotos != null)
      {
        for (String str : (Set<String>)localAlbumPhotoListData.categoryPhotos.keySet())
        {
          // A category that is already cached is never overwritten here, and a null list for a key
          // is skipped; the lookup and the save both pass 1 as their last argument.
          if ((this.albumManager.albumCache.getCategoryPhotos(ToastManager.getInstance().getUin(), localAlbumPhotoListData.albumId, str, 1) == null) && (localAlbumPhotoListData.categoryPhotos.get(str) != null))
            this.albumManager.albumCache.saveCategoryPhotos((ArrayList)localAlbumPhotoListData.categoryPhotos.get(str), true, ToastManager.getInstance().getUin(), localAlbumPhotoListData.albumId, str, 1);
        }
      }
    }
    return true;
  }
}

/*
 * On a SearchRspData reply with result 0, stores the returned photo search box on the cached album
 * named by the request's uin and albumId. The album is then saved back through the
 * AlbumCacheDataManager singleton, and other replies leave the cache alone.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

class PhotoSearchBoxHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  PhotoSearchBoxHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if ((paramNetResponse.getData() instanceof SearchRspData))
    {
      SearchRspData localSearchRspData = (SearchRspData)paramNetResponse.getData();
      if ((localSearchRspData != null) && (localSearchRspData.result == 0))
      {
        long l = ((Long)paramAbsCompatRequest.getParam("uin")).longValue();
        String str = (String)paramAbsCompatRequest.getParam("albumId");
        // Fetch, set and save run in that order, so the rest of the cached album is written back
        // along with the search box.
        AlbumCacheData localAlbumCacheData = AlbumCacheDataManager.getInstance().getAlbum(l, str);
        localAlbumCacheData.setPhotoSearchBox(localSearchRspData.photoSearchBox);
        AlbumCacheDataManager.getInstance().saveAlbumCache(localAlbumCacheData);
      }
    }
    return true;
  }
}

/*
 * Applies an album-detail response to the album cache held by the given AlbumManager and then
 * notifies the manager. A not-found return code drops the album named by the request's albumId.
 * Otherwise an AlbumDetailData payload has its album info merged with the cached ark_id, view_id
 * and ark_content and saved, and any deleted album entry is removed. Listeners then get the photo
 * list, and the new-count and has-more values are copied onto the response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

class AlbumDetailHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  AlbumDetailHandler(AlbumManager albumManager)
  {
    this.albumManager = albumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    Long localLong = (Long)paramAbsCompatRequest.getParam("face_uin");
    long l = localLong == null ? 0L : localLong.longValue();
    String str = (String)paramAbsCompatRequest.getParam("albumId");
    // The not-found check comes first: when it matches, the payload is ignored even if it is an
    // AlbumDetailData.
    if (AlbumUtils.isNotFoundCode(paramNetResponse.getReturnCode()))
    {
      this.albumManager.albumCache.removeAlbum(str);
    }
    else if ((paramNetResponse.getData() instanceof AlbumDetailData))
    {
      AlbumDetailData localAlbumDetailData = (AlbumDetailData)paramNetResponse.getData();
      if (localAlbumDetailData.albumInfo != null)
      {
        // The cached copy is looked up with uin 0 and the album id from the payload.
        AlbumCacheData localAlbumCacheData = this.albumManager.albumCache.getAlbum(0L, localAlbumDetailData.albumInfo.albumid);
        // The cached ark fields overwrite the response's only when the cached ark_content is
        // non-empty; otherwise the response's own values are saved.
        if ((localAlbumCacheData != null) && (!TextUtils.isEmpty(localAlbumCacheData.ark_content)))
        {
          localAlbumDetailData.albumInfo.ark_id = localAlbumCacheData.ark_id;
          localAlbumDetailData.albumInfo.view_id = localAlbumCacheData.view_id;
          localAlbumDetailData.albumInfo.ark_content = localAlbumCacheData.ark_content;
        }
        this.albumManager.albumCache.saveAlbumDetail(localAlbumDetailData.albumInfo);
      }
      if (!TextUtils.isEmpty(localAlbumDetailData.deletedAlbumId))
        this.albumManager.albumCache.removeAlbumEntry(localAlbumDetailData.deletedAlbumId);
      // The notification is sent whenever the payload is an AlbumDetailData, even when albumInfo
      // is null.
      AlbumManager.notifyAlbumUpdate(this.albumManager, new Object[] { localAlbumDetailData.photos, Boolean.valueOf(false) });
      paramNetResponse.setNewCnt(localAlbumDetailData.newCount);
      paramNetResponse.setHasMore(localAlbumDetailData.hasMore);
    }
    return true;
  }
}

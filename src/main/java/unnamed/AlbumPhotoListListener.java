/*
 * Turns a photo search response into a QZoneResult for a remote caller.
 * AlbumRemoteImpl.searchPhotos creates one listener per search, holding the user number and album
 * id, and the request layer later calls onResponse. That method looks up the album in the cache
 * and stamps its name onto each returned photo. It then converts the photos to parcelables and
 * hands the list, the more flag and the attach info to the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.remote.Callback;

import java.util.ArrayList;
import java.util.Iterator;

class AlbumPhotoListListener
  implements AlbumRequestCallback
{
  final AlbumRemoteImpl remoteImpl;
  /**
   * uin and albumId key the cache lookup in onResponse; uin is unboxed there, so it must not be
   * null.
   */
  final Long uin;
  final String albumId;
  final Callback callback;

  AlbumPhotoListListener(AlbumRemoteImpl remoteImpl, Long uin, String albumId, Callback callback)
  {
    this.remoteImpl = remoteImpl;
    this.uin = uin;
    this.albumId = albumId;
    this.callback = callback;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // Only a successful SearchRspData response reaches the callback; a null, failed or differently
    // typed response returns without calling it at all.
    if ((paramNetResponse != null) && (paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof SearchRspData)))
    {
      QZoneResult localQZoneResult = new QZoneResult();
      localQZoneResult.setReturnCode(paramNetResponse.getReturnCode());
      localQZoneResult.setSucceed(paramNetResponse.getSucceed());
      localQZoneResult.setMessage(paramNetResponse.getMessage());
      SearchRspData localSearchRspData = (SearchRspData)paramNetResponse.getData();
      AlbumCacheData localAlbumCacheData = AlbumCacheDataManager.a().a(this.uin.longValue(), this.albumId);
      // Names are filled only when the album is cached with a non-empty name and the search
      // returned photos; null photo entries are skipped.
      if ((localAlbumCacheData != null) && (!TextUtils.isEmpty(localAlbumCacheData.albumname)) && (localSearchRspData.photos != null) && (!localSearchRspData.photos.isEmpty()))
      {
        Iterator localIterator = localSearchRspData.photos.iterator();
        while (localIterator.hasNext())
        {
          PhotoCacheData localPhotoCacheData = (PhotoCacheData)localIterator.next();
          if (localPhotoCacheData == null)
            continue;
          localPhotoCacheData.albumName = localAlbumCacheData.albumname;
        }
      }
      ArrayList localArrayList = AlbumDataConverter.toParcelableList(localSearchRspData.photos);
      localQZoneResult.getBundle().putBoolean("hasMore", localSearchRspData.hasMore);
      localQZoneResult.getBundle().putParcelableArrayList("responseList", localArrayList);
      localQZoneResult.getBundle().putString("attachInfo", localSearchRspData.attachInfo);
      if (this.callback != null)
        this.callback.onResult(localQZoneResult);
    }
  }
}

/*
 * Handles the reply to an md5 query for a single photo in aio mode. It cancels the pending
 * timeoutRunnable, hides loading and merges any returned picture info into the shared
 * picContInfoCache. It then looks up this image by UrlHostExtractor.urlToHost of its big path.
 * Only when an md5 is found are md5 and size copied into the image's send params and the photo
 * offered to trySelectPhoto. If anything is missing, the controller's errorMessage is shown
 * instead.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.text.TextUtils;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PicContInfoCacheData;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.util.image.NetImageInfo;

class Md5QueryCallback implements AlbumRequestCallback
{
  final MultipleModelController controller;
  final NetImageInfo imageInfo;
  final PhotoCacheData photoData;

  Md5QueryCallback(MultipleModelController paramMultipleModelController, NetImageInfo paramNetImageInfo, PhotoCacheData paramPhotoCacheData)
  {
    this.controller = paramMultipleModelController;
    this.imageInfo = paramNetImageInfo;
    this.photoData = paramPhotoCacheData;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // The timeout is removed first so timeoutRunnable cannot run after a reply has arrived.
    this.controller.handler.removeCallbacks(this.controller.timeoutRunnable);
    this.controller.hideLoading();
    ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", new Object[] { "end query md5..." });
    QueryResponseData localQueryResponseData = (QueryResponseData)paramNetResponse.getData();
    if ((localQueryResponseData != null) && (localQueryResponseData.picInfo != null))
    {
      if (localQueryResponseData.picContInfos != null)
        this.controller.picContInfoCache.putAll(localQueryResponseData.picContInfos);
      // The key is built the same way PhotoSelectClickListener builds it, urlToHost of getBigPath,
      // so entries merged here are found there too.
      PicContInfoCacheData localPicContInfoCacheData = (PicContInfoCacheData)this.controller.picContInfoCache.get(UrlHostExtractor.urlToHost(this.imageInfo.getBigPath()));
      if ((localPicContInfoCacheData != null) && (!TextUtils.isEmpty(localPicContInfoCacheData.md5)))
      {
        this.imageInfo.sendParams.rawMd5 = localPicContInfoCacheData.md5;
        this.imageInfo.sendParams.fileSize = localPicContInfoCacheData.size;
        // The cached photo is marked checked, and the adapter refreshed, only if trySelectPhoto
        // accepts the image.
        if (this.controller.trySelectPhoto(this.imageInfo))
        {
          this.photoData.isChecked = true;
          if (this.controller.getAdapter() != null)
            this.controller.getAdapter().notifyDataSetChanged();
        }
      }
      else
      {
        ToastManager.getInstance().show(this.controller.errorMessage, 4);
        ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", "batchQueryMd5 onResponse picContInfo != null && !TextUtils.isEmpty(picContInfo.md5");
      }
    }
    else
    {
      ToastManager.getInstance().show(this.controller.errorMessage, 4);
      ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", "rspBean == null || pic_info == null");
    }
  }
}

/*
 * Loads an album's photo list from the local cache in an async step and passes it to whichever
 * action follows in the chain. It reads shared controller fields (dataCache, albumId, ownerId,
 * aioMode, useFullList). It stores the queried cache record back into controller.cachedData. In
 * aio mode it also fills controller.picContInfoCache, keyed by url. The list is handed on through
 * doNext(true, list); when there is nothing to load, doNext(false) is returned instead.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.text.TextUtils;

import com.syteria.album.data.model.PicContInfoCacheData;

import java.util.ArrayList;

class CacheLoadHandler extends HdAsyncAction
{
  final MultipleModelController controller;

  CacheLoadHandler(MultipleModelController controller, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = controller;
  }

  @Override
  public HdAsyncResult call(Object paramObject)
  {
    // With no dataCache, or with an empty albumId, nothing is queried and the chain continues with
    // doNext(false) and no list.
    if (this.controller.dataCache != null)
    {
      ToastManager.getInstance().debug("[PhotoAlbum] MultipleModelController", "loadDataFromCache| isInSortingMode:", Boolean.valueOf(this.controller.sortingMode));
      if (!TextUtils.isEmpty(this.controller.albumId))
      {
        // Kept on the controller so a later step can read it; DataLoadTask passes
        // controller.cachedData into handleResult.
        this.controller.cachedData = this.controller.localCache.query(this.controller.ownerId.longValue(), this.controller.albumId);
        ToastManager.getInstance().debug("[PhotoAlbum] MultipleModelController", "loadDataFromCache|refreshPhotoLocalCache run");
        ArrayList localArrayList;
        if (this.controller.aioMode)
        {
          // In aio mode the per-picture info (md5, size) is loaded up front, so selection can find
          // it without a network query; entries with the same url overwrite each other.
          localArrayList = this.controller.localCache.queryList(this.controller.albumId, false);
          ArrayList localPicInfoList = this.controller.localCache.queryPicInfos(this.controller.albumId);
          ToastManager.getInstance().debug("[PhotoAlbum]aioSendPhotos", "loadDataFromCache | PicContInfoCacheData size:", Integer.valueOf(localPicInfoList.size()));
          for (PicContInfoCacheData localPicContInfoCacheData : (ArrayList<PicContInfoCacheData>)localPicInfoList)
            this.controller.picContInfoCache.put(localPicContInfoCacheData.url, localPicContInfoCacheData);
        }
        else
        {
          // useFullList selects queryList(albumId, false), the same call used in aio mode;
          // otherwise queryAll is used.
          localArrayList = this.controller.useFullList ? this.controller.localCache.queryList(this.controller.albumId, false) : this.controller.localCache.queryAll(this.controller.albumId);
        }
        return doNext(true, localArrayList);
      }
    }
    return doNext(false);
  }
}

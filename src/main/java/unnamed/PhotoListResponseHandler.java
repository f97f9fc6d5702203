/*
 * Handles the reply to a photo list refresh that may be filtered by face_uin. On failure it marks
 * the album's load as failed. On an AlbumListData reply it copies cached ark fields, then saves
 * the album and attach info. Only when face_uin is absent or 0 does it cache the photo list and
 * notify the owner's refresh path. For a nonzero face_uin the list goes straight to the owner
 * without being cached. It then sets newCount and hasMore on the response and may request album
 * info, whose callback reloads the album list.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class PhotoListResponseHandler implements QbossRequestListener {
   final AlbumManager owner;

   PhotoListResponseHandler(AlbumManager owner) {
      this.owner = owner;
   }

   @Override
   public boolean onResponse(AbsCompatRequest request, NetResponse response) {
      Long faceUinParam = (Long)request.getParam("face_uin");
      // An absent face_uin is treated as 0, the unfiltered case.
      Long faceUin = faceUinParam == null ? 0L : faceUinParam.longValue();
      String albumId = (String)request.getParam("albumId");
      // Unboxing fails with a NullPointerException if the filterVideo param is missing.
      boolean filterVideo = (Boolean)request.getParam("filterVideo");
      if(!AlbumUtils.isSuccess(response.getReturnCode())) {
         this.owner.albumCache.onLoadFailed(albumId);
      } else if(response.getData() instanceof AlbumListData) {
         AlbumListData data = (AlbumListData)response.getData();
         if(data.album != null) {
            // keep the ark share info that is only known to the local cache
            AlbumCacheData cached = this.owner.albumCache.getAlbum(0L, data.album.albumid);
            if(cached != null && !TextUtils.isEmpty(cached.ark_content)) {
               data.album.ark_id = cached.ark_id;
               data.album.view_id = cached.view_id;
               data.album.ark_content = cached.ark_content;
            }

            // The album is saved whether or not a face filter is active.
            this.owner.albumCache.saveAlbum(data.album);
         }

         // A null or empty attachInfo is skipped, not saved.
         if(!TextUtils.isEmpty(data.attachInfo)) {
            this.owner.albumCache.saveAttachInfo(data.attachInfo);
         }

         if(faceUin.longValue() == 0L && data.photoList != null) {
            if(QZLog.isColorLevel()) {
               QZLog.d("AlbumManager", 4, "onRefreshPhotoListResponse | faceUin == 0 | photoDataList size:" + data.photoList.size());
            }

            if(data.album != null) {
               // Without an album there is no id to key the list by, so the photos are not cached.
               this.owner.albumCache.savePhotoList(data.album.albumid, data.photoList);
            }
         }

         if(faceUin.longValue() == 0L) {
            Object sortingParam = request.getParam("is_sorting_mode");
            // A missing is_sorting_mode counts as false, for example on a request that never set
            // it.
            boolean sortingMode = sortingParam != null ? ((Boolean)sortingParam).booleanValue() : false;
            if(data.album != null) {
               this.owner.onPhotoListRefreshed(data.album.albumid, false, sortingMode, data.isComplete, filterVideo, data.newCount);
            }
         } else {
            // With a face filter the list bypasses the cache, and only the photo list and false
            // are passed to the owner.
            AlbumManager.access$4400(this.owner, new Object[]{data.photoList, false});
         }

         response.setNewCnt(data.newCount);
         response.setHasMore(data.hasMore);
         // albums of type 12 need their album info requested again
         if(data.album != null && data.album.albumtype == 12) {
            // The callback refreshes the owner's album list once this request answers, whatever
            // its result.
            this.owner.requestAlbumInfo(data.album.ownerUin, data.album.albumid, new ReloadCallback(this));
         }
      }

      return true;
   }
}

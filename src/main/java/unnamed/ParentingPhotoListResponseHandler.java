/*
 * Handles the reply to a parenting photo list refresh. On a failed return code it marks the
 * album's load as failed in the owner's cache. On a ParentingListData reply it copies cached ark
 * share fields into the album, then stores the photo list and album before notifying the owner.
 * The request must carry albumId and filterVideo, while is_sorting_mode is optional.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class ParentingPhotoListResponseHandler implements QbossRequestListener {
   final AlbumManager owner;

   ParentingPhotoListResponseHandler(AlbumManager owner) {
      this.owner = owner;
   }

   @Override
   public boolean onResponse(AbsCompatRequest request, NetResponse response) {
      String albumId = (String)request.getParam("albumId");
      // Unboxing throws a NullPointerException if the request has no filterVideo param, so callers
      // must set it.
      boolean filterVideo = (Boolean)request.getParam("filterVideo");
      if(!AlbumUtils.isSuccess(response.getReturnCode())) {
         if(QZLog.isDevelopLevel()) {
            QZLog.d("AlbumManager", 4, "onRefreshParentingPhotoListResponse failure");
         }

         this.owner.albumCache.onLoadFailed(albumId);
      } else if(response.getData() instanceof ParentingListData) {
         ParentingListData data = (ParentingListData)response.getData();
         if(data.album != null) {
            // keep the ark share info that is only known to the local cache
            AlbumCacheData cached = this.owner.albumCache.getAlbum(0L, data.album.albumid);
            // The copy runs only when ark_content is nonempty, so a cache entry with empty content
            // leaves all three fields as the server sent them.
            if(cached != null && !TextUtils.isEmpty(cached.ark_content)) {
               data.album.ark_id = cached.ark_id;
               data.album.view_id = cached.view_id;
               data.album.ark_content = cached.ark_content;
            }

            // The list and album are both saved before the owner is notified, and the owner then
            // receives false plus the server's isComplete and newCount.
            this.owner.albumCache.savePhotoList(data.album.albumid, data.photoList);
            this.owner.albumCache.saveAlbum(data.album);
            Object sortingParam = request.getParam("is_sorting_mode");
            // A missing is_sorting_mode counts as false.
            boolean sortingMode = sortingParam != null ? ((Boolean)sortingParam).booleanValue() : false;
            this.owner.onPhotoListRefreshed(data.album.albumid, false, sortingMode, data.isComplete, filterVideo, data.newCount);
         }

         // These two calls run even when data.album is null, so the response still carries
         // newCount and hasMore.
         response.setNewCnt(data.newCount);
         response.setHasMore(data.hasMore);
      }

      // Returns true on every path, including failure and a reply of another data type, where
      // nothing else happens.
      return true;
   }
}

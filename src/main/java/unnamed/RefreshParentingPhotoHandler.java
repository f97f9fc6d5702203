/*
 * Reloads one parenting album's photos. A failing return code empties the cached photo list for
 * the request's albumId. A PhotoListRsp replaces the cached photos and album info, carries over
 * the ark fields from the cached album, and refreshes the photo list with the request's sorting
 * mode and filterVideo flag. New-count and has-more are copied onto the response only when a
 * PhotoListRsp arrived.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class RefreshParentingPhotoHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    RefreshParentingPhotoHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        String albumId = (String)request.getParam("albumId");
        boolean filterVideo = ((Boolean)request.getParam("filterVideo")).booleanValue();
        if (!AlbumUtils.isSuccess(response.getReturnCode()))
        {
            if (QZLog.isDevelopLevel())
                QZLog.d("AlbumManager", 4, "onRefreshParentingPhotoListResponse failure");
            albumManager.albumCache.clearPhotoList(albumId);
            return true;
        }
        if (!(response.getData() instanceof PhotoListRsp))
            return true;
        PhotoListRsp rsp = (PhotoListRsp)response.getData();
        if (rsp.albumInfo != null)
        {
            // The cached album is looked up with uin 0. Its ark id, view id and ark content
            // replace the reply's values only when its ark content is non-empty; otherwise the
            // reply's own ark fields are kept for updateAlbumInfo.
            AlbumCacheData cachedAlbum = albumManager.albumCache.getAlbum(0L, rsp.albumInfo.albumid);
            if ((cachedAlbum != null) && (!TextUtils.isEmpty(cachedAlbum.ark_content)))
            {
                rsp.albumInfo.ark_id = cachedAlbum.ark_id;
                rsp.albumInfo.view_id = cachedAlbum.view_id;
                rsp.albumInfo.ark_content = cachedAlbum.ark_content;
            }
            albumManager.albumCache.savePhotoList(rsp.albumInfo.albumid, rsp.photoDataList);
            albumManager.albumCache.updateAlbumInfo(rsp.albumInfo);
            Object sortingParam = request.getParam("is_sorting_mode");
            boolean sortingMode = sortingParam != null ? ((Boolean)sortingParam).booleanValue() : false;
            albumManager.refreshPhotoList(rsp.albumInfo.albumid, false, sortingMode, rsp.sortMode, filterVideo, rsp.newCnt);
        }
        response.setNewCnt(rsp.newCnt);
        response.setHasMore(rsp.hasMore);
        return true;
    }
}

/*
 * Adds a further page of photos to the shared cache by appending the reply's photos to the cached
 * list. When album info is present, its attach info and business parameter are saved and that
 * album's photo list is refreshed with the request's sorting mode and filterVideo flag. A payload
 * of another type returns early, before any value is copied; otherwise new-count and has-more go
 * onto the response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class MoreParentingPhotoListHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    MoreParentingPhotoListHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onMoreParentingListResponse ");
        if (!(response.getData() instanceof PhotoListRsp))
            return true;
        PhotoListRsp rsp = (PhotoListRsp)response.getData();
        // filterVideo is unboxed without a null check, so a request lacking it throws here, after
        // the payload type check has already passed.
        boolean filterVideo = ((Boolean)request.getParam("filterVideo")).booleanValue();
        if (rsp.photoDataList != null)
        {
            ToastManager.getInstance().d("[PhotoAlbum]AlbumNoShootTime", new Object[] { "onResult | respBean.photoDataList size:", Integer.valueOf(rsp.photoDataList.size()) });
            albumManager.albumCache.appendPhotoList(rsp.photoDataList);
        }
        if (rsp.albumInfo != null)
        {
            albumManager.albumCache.saveAttachInfo(rsp.albumInfo.albumid, rsp.attachInfo, rsp.busiParam);
            ToastManager.getInstance().d("[PhotoAlbum]AlbumNoShootTime", new Object[] { "onResult | respBean.busiParam:", rsp.busiParam + "\nrespBean.attachInfo:", rsp.attachInfo });
            Object sortingParam = request.getParam("is_sorting_mode");
            boolean sortingMode = sortingParam != null ? ((Boolean)sortingParam).booleanValue() : false;
            albumManager.refreshPhotoList(rsp.albumInfo.albumid, false, sortingMode, rsp.sortMode, filterVideo, rsp.newCnt);
        }
        response.setNewCnt(rsp.newCnt);
        response.setHasMore(rsp.hasMore);
        return true;
    }
}

/*
 * Merges a further page of a parenting album list. Albums in the reply are cached. When album info
 * is present, its attach info and business parameter are stored, and then the photo list is
 * refreshed with the request's sorting mode plus the reply's sort mode, new-count and the
 * filterVideo flag. New-count and has-more are then copied onto the response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class MoreParentingListHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    MoreParentingListHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onMoreParentingListResponse ");
        if (!(response.getData() instanceof ParentingListData))
            return true;
        ParentingListData listData = (ParentingListData)response.getData();
        boolean filterVideo = ((Boolean)request.getParam("filterVideo")).booleanValue();
        if (listData.albumList != null)
            albumManager.albumCache.saveAlbumList(listData.albumList);
        if (listData.albumInfo != null)
        {
            albumManager.albumCache.saveAttachInfo(listData.albumInfo.albumid, listData.attachInfo, listData.busiParam);
            Object sortingParam = request.getParam("is_sorting_mode");
            // A missing is_sorting_mode parameter counts as false.
            boolean sortingMode = sortingParam != null ? ((Boolean)sortingParam).booleanValue() : false;
            albumManager.refreshPhotoList(listData.albumInfo.albumid, false, sortingMode, listData.sortMode, filterVideo, listData.newCnt);
        }
        response.setNewCnt(listData.newCnt);
        response.setHasMore(listData.hasMore);
        return true;
    }
}

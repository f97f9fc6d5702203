/*
 * Routes an album-list reply on the request's face_uin. With 0 or no value, the album list is
 * cached and the photo list of the returned album is refreshed; with any other uin, the list is
 * only passed to notifyAlbumChanged along with false. In both branches the reply's new-count and
 * has-more values are copied onto the response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

class FaceAlbumPhotoListHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    FaceAlbumPhotoListHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        Long faceUinParam = (Long)request.getParam("face_uin");
        long faceUin = faceUinParam == null ? 0L : faceUinParam.longValue();
        // filterVideo is unboxed without a null check, so every request routed here must carry it.
        boolean filterVideo = ((Boolean)request.getParam("filterVideo")).booleanValue();
        if (!(response.getData() instanceof AlbumListData))
            return true;
        AlbumListData listData = (AlbumListData)response.getData();
        if ((faceUin == 0L) && (listData.albumList != null))
            albumManager.albumCache.saveAlbumList(listData.albumList);
        if (faceUin == 0L)
        {
            Object sortingParam = request.getParam("is_sorting_mode");
            boolean sortingMode = sortingParam != null ? ((Boolean)sortingParam).booleanValue() : false;
            if (listData.albumInfo != null)
                albumManager.refreshPhotoList(listData.albumInfo.albumid, false, sortingMode, listData.sortMode, filterVideo, listData.newCnt);
        }
        else
            AlbumManager.notifyAlbumChanged(albumManager, new Object[] { listData.albumList, false });
        response.setNewCnt(listData.newCnt);
        response.setHasMore(listData.hasMore);
        return true;
    }
}

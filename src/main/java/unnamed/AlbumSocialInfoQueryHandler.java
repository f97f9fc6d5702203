/*
 * Handles a social-info query reply. When the payload is an AlbumSocialInfoRsp carrying social
 * info, that info is saved and its album id is marked as updated in the shared cache. Separately,
 * the albumId sent with the request is read, and if the return code equals -11529 that album is
 * removed from the cache, even when no payload arrived.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class AlbumSocialInfoQueryHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    AlbumSocialInfoQueryHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (response.getData() instanceof AlbumSocialInfoRsp)
        {
            AlbumSocialInfoRsp rsp = (AlbumSocialInfoRsp)response.getData();
            if (rsp.socialInfo != null)
            {
                albumManager.albumCache.saveSocialInfo(rsp.socialInfo);
                albumManager.albumCache.markSocialInfoUpdated(rsp.albumId);
                if (QZLog.isColorLevel())
                    QZLog.d("AlbumManager", 2, "onQueryAlbumSocialInfo socialInfo albumname:" + rsp.socialInfo.albumname);
            }
        }
        String albumId = (String)request.getParam("albumId");
        if (response.getReturnCode() == -11529)
            albumManager.albumCache.removeAlbum(albumId);
        return true;
    }
}

/*
 * Applies a successful album-update response to the shared album cache. The album attached to the
 * request is saved, its name and description are copied into the cached social info for the same
 * album id, that record is saved back, and event 2 is fired with the album. Failed responses, or
 * requests without an album, leave the cache untouched.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_PHOTO.Album;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

public class AlbumInfoUpdateHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    public AlbumInfoUpdateHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (response.getSucceed())
        {
            Album album = (Album)request.getParam("album");
            if (album != null)
            {
                albumManager.albumCache.saveAlbum(album);
                AlbumSocialInfoCacheData socialInfo = albumManager.albumCache.getSocialInfo(album.albumid);
                if (socialInfo != null)
                {
                    socialInfo.albumdesc = album.desc;
                    socialInfo.albumname = album.name;
                }
                albumManager.albumCache.saveSocialInfo(socialInfo);
                albumManager.notifyEvent(2, new Object[] { album });
            }
        }
        return true;
    }
}

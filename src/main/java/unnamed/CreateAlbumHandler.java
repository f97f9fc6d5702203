/*
 * Finishes album creation. The AddAlbumResult supplies the new album id, which is written into the
 * Album object the request carried. That album is then converted to cache data, saved into the
 * current login's album list and announced with event 1. Other payload types are ignored.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_PHOTO.Album;

import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.account.LoginData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class CreateAlbumHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    public CreateAlbumHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onCreateAlbumResponse ");
        if (!(response.getData() instanceof AddAlbumResult))
            return true;
        AddAlbumResult result = (AddAlbumResult)response.getData();
        if (TextUtils.isEmpty(result.albumId))
        {
            // An empty id leaves no album to cache, so the response itself is marked as failed
            // before returning.
            response.setSucceed(false);
            return true;
        }
        Album album = (Album)request.getParam("album");
        if (album != null)
        {
            album.albumid = result.albumId;
            ArrayList albums = new ArrayList();
            AlbumCacheData albumData = AlbumCacheData.createFromResponse(album);
            if (albumData != null)
            {
                if (albumData.isShareInvitePanding())
                    albumData.setShareStatusToConfirm();
                albums.add(albumData);
                // Both the preference write and the list save use the current login uin rather
                // than any uin taken from the request.
                PreferenceHelper.putInt(albumData.albumid, 1, LoginData.getInstance().getUin());
                albumManager.albumCache.saveAlbumList(LoginData.getInstance().getUin(), albums, true);
                albumManager.notifyEvent(1, new Object[] { album });
            }
        }
        return true;
    }
}

/*
 * Reports the outcome of a photo-description edit. Event 9 on the QzoneAlbum channel carries the
 * success flag with the album id, photo list and description taken from the request, whether or
 * not the edit worked. Only on success is the photo cache under cacheKey cleaned, and change 5 is
 * signalled afterwards in every case.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class PhotoDescEditHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    PhotoDescEditHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onEditPhotoDescResponse retcode:" + response.getReturnCode() + " msg:" + response.getMessage());
        boolean succeed = response.getSucceed();
        String albumId = (String)request.getParam("albumId");
        ArrayList photoList = (ArrayList)request.getParam("photolist");
        String desc = (String)request.getParam("desc");
        String cacheKey = (String)request.getParam("cacheKey");
        albumManager.notifyEvent("QzoneAlbum", 9, new Object[] { Boolean.valueOf(succeed), albumId, photoList, desc });
        if ((response.getSucceed()) && (!TextUtils.isEmpty(cacheKey)))
            PhotoCacheCleaner.clean(cacheKey);
        albumManager.notifyChanged(5);
        return true;
    }
}

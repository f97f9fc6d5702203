/*
 * On a successful location edit, a request that is not a single-node modify only signals change
 * 28, while a single-node edit patches the cached album directly. For that patch, the travel area
 * list of the current login's cached album is searched for an area with the same start and end
 * shooting times as the request's photoPoiArea. The first such area is replaced and the album is
 * saved. Failures, or a missing album id, album, travel data, area list or new area, leave the
 * cache as it is.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneOperateTravelPhotoSceneRequest;
import com.syteria.common.account.LoginData;

import cooperation.qzone.util.QZLog;

class PhotoPoiModifyHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    PhotoPoiModifyHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        boolean replaced = false;
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onModifyPhotoListPoiResponse retcode:" + response.getReturnCode() + " msg:" + response.getMessage());
        if (response.getSucceed())
        {
            // The cast assumes that every request routed here is a
            // QZoneOperateTravelPhotoSceneRequest; any other request type throws
            // ClassCastException.
            if (!((QZoneOperateTravelPhotoSceneRequest)request).singleNodeModify)
                albumManager.notifyChanged(28);
            else
            {
                String albumId = (String)request.getParam("albumId");
                if (!TextUtils.isEmpty(albumId))
                {
                    AlbumCacheData album = albumManager.albumCache.getAlbum(LoginData.getInstance().getUin(), albumId);
                    if ((album != null) && (album.travelData != null) && (album.travelData.photoPoiAreaList != null))
                    {
                        PhotoPoiArea newArea = (PhotoPoiArea)request.getParam("photoPoiArea");
                        if (newArea != null)
                        {
                            // replace the area that covers the same shooting period
                            for (int i = 0; i < album.travelData.photoPoiAreaList.size(); i++)
                            {
                                PhotoPoiArea area = (PhotoPoiArea)album.travelData.photoPoiAreaList.get(i);
                                if ((area != null) && (area.startShootTime == newArea.startShootTime) && (area.endShootTime == newArea.endShootTime))
                                {
                                    album.travelData.photoPoiAreaList.set(i, newArea);
                                    replaced = true;
                                    break;
                                }
                            }
                            // If no area matches both times, the list is unchanged and nothing is
                            // saved; the new area is never appended.
                            if (replaced)
                                albumManager.albumCache.saveAlbumCache(album);
                            return true;
                        }
                    }
                }
            }
        }
        return true;
    }
}

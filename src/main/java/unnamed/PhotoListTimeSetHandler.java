/*
 * Answers a set-photo-time request by signalling change 28 on the album manager whether or not the
 * server reported success. The return code and message are only logged, and only at develop log
 * level.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class PhotoListTimeSetHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    PhotoListTimeSetHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onSetPhotoListTimeResponse retcode:" + response.getReturnCode() + " msg:" + response.getMessage());
        albumManager.notifyChanged(28);
        return true;
    }
}

/*
 * After a delete succeeds, the video list carried by the request is broadcast as event 4 through
 * the AlbumManager singleton rather than the injected manager; a failure is only logged. A
 * Throwable from the cast or the notification is logged and swallowed, so the success log line
 * still runs and the method returns true either way.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class DeleteShuoShuoVideosHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    public DeleteShuoShuoVideosHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (response.getSucceed())
        {
            try
            {
                ArrayList videoList = (ArrayList)request.getParam("videoList");
                AlbumManager.getInstance().notifyEvent(4, new Object[] { videoList });
            }
            catch (Throwable e)
            {
                QZLog.e("AlbumManager", "mDeleteShuoShuoVideosListener case to ArrayList<String> exception! ");
            }
            QZLog.i("AlbumManager", "mDeleteShuoShuoVideosListener delete succeed");
        }
        else
            QZLog.i("AlbumManager", "mDeleteShuoShuoVideosListener delete fail");
        return true;
    }
}

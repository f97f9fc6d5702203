/*
 * Listens for a QZone task response and reads the "DeleteActiveAlbum" entry of the task's mUniAttr
 * as a delete_active_album_rsp, passing a fresh instance as the type to decode into.
 */
package unnamed;

import NS_MOBILE_PHOTO.delete_active_album_rsp;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.webplugin.WebPluginHandleLogic;

public class DeleteAlbumListener implements IQZoneServiceListener {
    final WebPluginHandleLogic webPluginLogic;

    public DeleteAlbumListener(WebPluginHandleLogic logic) {
        this.webPluginLogic = logic;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        delete_active_album_rsp rsp = task.mUniAttr.getByClass("DeleteActiveAlbum", new delete_active_album_rsp());
    }
}

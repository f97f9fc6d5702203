/*
 * Marks a sharing album as read and records that it has been refreshed. This happens only when the
 * controller has album data of type 9 that the server also reports as a sharing album.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

public class SharingAlbumRefreshTask implements Runnable {

    final ViewerModelController controller;

    public SharingAlbumRefreshTask(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.albumData != null && controller.albumData.albumtype == 9 && controller.albumData.isSharingAlbumOnServer()) {
            AlbumEnvCommon.getInstance().markSharingAlbumRead();
            // The refreshed flag is set without passing the controller, so it is not tied to this
            // controller instance.
            ViewerModelController.setSharingAlbumRefreshed(true);
        }
    }
}

/*
 * Loads a multi-select album. It stores the album info queried from the manager on the controller,
 * then either starts an album load when online or just refreshes the view when offline.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import mqq.app.MobileQQ;

/**
 * 相片加载runnable
 *
 */
public class PhotoLoadTask implements Runnable {
    final MultipleModelController controller;
    final boolean reload;

    public PhotoLoadTask(MultipleModelController controller, boolean reload) {
        this.controller = controller;
        this.reload = reload;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Without a manager or a non-empty album key, nothing is queried or loaded.
        if(controller.albumManager == null || TextUtils.isEmpty(controller.albumKey)) {
            return;
        }
        controller.albumInfo = controller.albumManager.queryAlbum(controller.albumId.longValue(), controller.albumKey);
        if(!controller.isOffline) {
            // isOffline is false on this branch, so loadAlbum always receives false as its last
            // argument; reload comes from the constructor.
            controller.albumManager.loadAlbum(controller.albumKey, reload, controller.isOffline);
        }
        else {
            controller.updateView();
        }
    }
}

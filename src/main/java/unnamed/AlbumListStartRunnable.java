package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import mqq.app.MobileQQ;

/**
 * Posted when one's own album list opens: notes the time the user entered, for the photo guide.
 */
public class AlbumListStartRunnable implements Runnable {
    final AlbumListTabSpecViewController controller;

    public AlbumListStartRunnable(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        AlbumEnvCommon.getInstance().saveLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
    }
}

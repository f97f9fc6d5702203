/*
 * Each time it runs, records the current time in milliseconds since the epoch under
 * key_photo_guide_enter_qzone_date in AlbumEnvCommon's long storage. The fragment is captured but
 * not read.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import mqq.app.MobileQQ;

public class SaveEnterQzoneDateRunnable implements Runnable {
    final AlbumListTabFragment fragment;
    public SaveEnterQzoneDateRunnable(AlbumListTabFragment fragment){
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        AlbumEnvCommon.getInstance().saveLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
    }
}

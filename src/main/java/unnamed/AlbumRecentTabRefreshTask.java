/*
 * Posted to the UI thread by AlbumRecentLoadTask after getNewPhotos returns a non-null list; it
 * passes that list and the fragment to AlbumRecentTabFragment.refreshPhotos.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class AlbumRecentTabRefreshTask
        implements Runnable {
    final AlbumRecentLoadTask owner;
    final ArrayList list;


    AlbumRecentTabRefreshTask(AlbumRecentLoadTask owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        AlbumRecentTabFragment.refreshPhotos(owner.fragment, list);
    }
}

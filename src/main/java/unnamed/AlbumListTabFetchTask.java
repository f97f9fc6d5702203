/*
 * Defers an album load: when run, it passes the fragment and the first two elements of args, each
 * cast to String, to AlbumListTabFragment.loadAlbums.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumListTabFetchTask
        implements Runnable {
    final AlbumListTabFragment fragment;
    final Object[] args;

    public AlbumListTabFetchTask(AlbumListTabFragment fragment, Object[] args) {
        this.fragment = fragment;
        this.args = args;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // args must have at least two elements, each a String or null, or this line throws.
        AlbumListTabFragment.loadAlbums(fragment, (String) args[0], (String) args[1]);
    }
}

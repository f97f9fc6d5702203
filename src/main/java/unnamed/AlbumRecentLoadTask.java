/*
 * Loads the recent tab's photos in two stages. Cached photos are applied first through
 * AlbumRecentAdapterUpdateTask, then new photos through AlbumRecentTabRefreshTask.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class AlbumRecentLoadTask
        implements Runnable {
    final AlbumRecentTabFragment fragment;

    public AlbumRecentLoadTask(AlbumRecentTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArrayList localArrayList = fragment.albumRepository.getCachedPhotos(fragment.albumId);
        // Each stage posts only on a non-null result. A missing cache still lets the fresh load
        // run, and the cached list is posted before getNewPhotos is called.
        if (localArrayList != null) {
            fragment.hostProvider.getActivity().runOnUiThread(new AlbumRecentAdapterUpdateTask(this, localArrayList));
        }
        localArrayList = fragment.albumRepository.getNewPhotos(fragment.albumId);
        if (localArrayList != null) {
            fragment.hostProvider.getActivity().runOnUiThread(new AlbumRecentTabRefreshTask(this, localArrayList));
        }
    }
}

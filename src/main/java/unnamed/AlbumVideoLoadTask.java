/*
 * Loads the video tab's photos in a single stage with loadPhotos(albumId, 2). A non-null result is
 * posted to the UI thread through AlbumVideoAdapterUpdateTask; a null result leaves the adapter
 * untouched.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class AlbumVideoLoadTask
        implements Runnable {
    final AlbumVideoTabFragment fragment;

    public AlbumVideoLoadTask(AlbumVideoTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArrayList localArrayList = fragment.albumRepository.loadPhotos(fragment.albumId, 2);
        if (localArrayList != null) {
            fragment.hostProvider.getActivity().runOnUiThread(new AlbumVideoAdapterUpdateTask(this, localArrayList));
        }
    }
}

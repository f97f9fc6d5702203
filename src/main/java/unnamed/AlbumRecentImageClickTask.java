/*
 * Second step of a recent-tab image click, run on the AlbumEnvCommon handler. It reads the album's
 * photos from the repository and the footer state for the fragment's footer key, then posts an
 * AlbumRecentEntryPageTask to the UI thread.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.QZoneAlbumListFooterSateManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class AlbumRecentImageClickTask
        implements Runnable {
    final AlbumRecentImageClickListener owner;
    final ArrayList list;
    final int index;

    AlbumRecentImageClickTask(AlbumRecentImageClickListener owner, ArrayList list, int index) {
        this.owner = owner;
        this.list = list;
        this.index = index;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArrayList localObject = owner.fragment.albumRepository.getPhotos(owner.fragment.albumId);
        // A null result becomes an empty list, so the entry page always receives a list.
        if (localObject == null) {
            localObject = new ArrayList();
        }
        boolean bool = QZoneAlbumListFooterSateManager.getState(owner.fragment.getFooterKey());
        owner.fragment.hostProvider.getActivity().runOnUiThread(new AlbumRecentEntryPageTask(this, localObject, bool));
    }
}

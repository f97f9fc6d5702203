/*
 * Fetches the album list from the presenter and the counts from AlbumManager for
 * fragment.ownerUin. It then posts both to the activity's UI thread as an UpdateAlbumListRunnable,
 * which applies them to the fragment.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class LoadAlbumsRunnable implements Runnable {
    final AlbumListTabFragment fragment;
    public LoadAlbumsRunnable(AlbumListTabFragment fragment){
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        ArrayList localArrayList = this.fragment.albumPresenter.getAlbumList(this.fragment.ownerUin);
        int[] arrayOfInt = AlbumManager.getInstance().getAlbumCounts(this.fragment.ownerUin);
        // A null list skips the UI update entirely, while null counts are still passed on.
        if (localArrayList != null) {
            this.fragment.hostController.getActivity().runOnUiThread(new UpdateAlbumListRunnable(this, localArrayList, arrayOfInt));
        }
    }
}

/*
 * Applies a freshly loaded album list on the UI thread. It replaces the contents of the fragment's
 * album list, clears the pending selection, refreshes the empty state and the adapter, and stores
 * the counts. When there is at least one album, it also switches to the list view.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class UpdateAlbumListRunnable implements Runnable {
    final LoadAlbumsRunnable owner;
    final ArrayList albumList;
    final int[] albumCounts;

    UpdateAlbumListRunnable(LoadAlbumsRunnable loadAlbumsRunnable, ArrayList albumList, int[] albumCounts) {
        this.owner = loadAlbumsRunnable;
        this.albumList = albumList;
        this.albumCounts = albumCounts;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // Calling clear and then addAll keeps the fragment's existing list object and replaces
        // only its contents.
        AlbumListTabFragment.getAlbumList(this.owner.fragment).clear();
        AlbumListTabFragment.getAlbumList(this.owner.fragment).addAll(this.albumList);
        AlbumListTabFragment.getPendingSelection(this.owner.fragment).clear();
        AlbumListTabFragment.updateEmptyState(this.owner.fragment);
        this.owner.fragment.albumAdapter.notifyDataSetChanged();
        this.owner.fragment.updateEmptyView();
        AlbumListTabFragment.updateAlbumCounts(this.owner.fragment, this.albumCounts);
        if (this.albumList.size() > 0)
            this.owner.fragment.showAlbumList();
    }
}

package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

/**
 * A tap on an album in the recent-photo banner selects it, or drops it when already selected.
 */
public class AlbumGridItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumListTabSpecViewController controller;

    public AlbumGridItemClickListener(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object album = this.controller.gridAdapter.getItem(position);
        if (!this.controller.selectedAlbums.remove(album)) {
            this.controller.selectedAlbums.add(album);
        }
        this.controller.gridAdapter.notifyDataSetChanged();
        this.controller.refreshSelectionState();
    }
}

package unnamed;

import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter$OnAlbumItemClickListener;

import mqq.app.MobileQQ;

/**
 * An album cell's tap: the cell's image carries its album as tag.
 */
public class AdapterCallback implements QZonePersonalAlbumListAdapter$OnAlbumItemClickListener {
    final AlbumListTabSpecViewController controller;

    public AdapterCallback(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAlbumItemClick(View view) {
        if (view != null && view.getTag() instanceof AlbumCacheData) {
            this.controller.onAlbumClick((AlbumCacheData) view.getTag());
        }
    }
}

package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter$OnAlbumItemClickListener;

import mqq.app.MobileQQ;

/**
 * An album cell's tap: the cell's image carries its album as tag; the row tagged "createAlbum"
 * (the empty first cell of one's own list) opens the new-album page.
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
        } else if (view != null && "createAlbum".equals(view.getTag())) {
            this.controller.activity.startActivityForResult(new Intent().setClassName(this.controller.activity, "com.syteria.album.business.editalbum.QZoneNewAlbumActivity"), 5);
        }
    }
}

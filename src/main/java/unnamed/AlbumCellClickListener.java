package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter$OnAlbumItemClickListener;

/**
 * Hands clicks on the album list's cells (an album cover, or the row tagged "createAlbum") to the
 * adapter's item click listener, read when the click happens.
 */
public class AlbumCellClickListener implements View.OnClickListener {
    final QZonePersonalAlbumListAdapter adapter;

    public AlbumCellClickListener(QZonePersonalAlbumListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        QZonePersonalAlbumListAdapter$OnAlbumItemClickListener listener = QZonePersonalAlbumListAdapter.getItemClickListener(this.adapter);
        if (listener != null) {
            listener.onAlbumItemClick(view);
        }
    }
}

/*
 * Toggles selection of an image cell. The cell's tag holds the image path set by
 * AlbumImageAdapter, and that path is added to or removed from the host's selectedSet.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import android.view.View;

import com.tencent.widget.AdapterView;

class AlbumSelectItemListener implements AdapterView.OnItemClickListener {
    final AlbumListTabFragment host;

    AlbumSelectItemListener(AlbumListTabFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object tag = view.getTag();
        if (tag != null && (tag instanceof String)) {
            String str = (String) tag;
            // With no selectedSet the click does nothing at all.
            if (this.host.selectedSet != null) {
                if (this.host.selectedSet.contains(str)) {
                    // Callbacks fire only when the set actually changed, so a failed remove or add
                    // calls neither.
                    if (this.host.selectedSet.remove(str)) {
                        this.host.onItemDeselected();
                    }
                } else if (this.host.selectedSet.add(str)) {
                    this.host.onItemSelected();
                }
                // The redraw makes getView update each cell's marker from the new set.
                if (this.host.imageAdapter != null) {
                    this.host.imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}

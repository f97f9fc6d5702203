/*
 * Toggles album selection on item click. When the clicked row's tag is a String, it is used as an
 * album key in the fragment's selected set, and the adapter is refreshed so rows redraw their
 * state.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class AlbumListItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumListTabFragment fragment;

    public AlbumListItemClickListener(AlbumListTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        Object localObject = paramView.getTag();
        // Clicks on rows whose tag is null or not a String do nothing, as does a click when the
        // selection set is null.
        if ((localObject != null)&&(localObject instanceof String)) {
            String albumKey = (String) localObject;
            if (AlbumListTabFragment.getSelectedAlbums(fragment) != null) {
                if (AlbumListTabFragment.getSelectedAlbums(fragment).contains(albumKey)) {
                    // Removing a key calls updateSelection and adding one calls onSelectionAdded;
                    // each runs only when the set reports that it actually changed.
                    if (AlbumListTabFragment.getSelectedAlbums(fragment).remove(albumKey))
                        AlbumListTabFragment.updateSelection(fragment);
                } else if (AlbumListTabFragment.getSelectedAlbums(fragment).add(albumKey)) {
                    AlbumListTabFragment.onSelectionAdded(fragment);
                }
                if (AlbumListTabFragment.getAdapter(this.fragment) != null)
                    AlbumListTabFragment.getAdapter(this.fragment).notifyDataSetChanged();
            }
        }
    }

}

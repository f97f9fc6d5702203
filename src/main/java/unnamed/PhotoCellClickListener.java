/*
 * Forwards a click on one cell to the adapter's index listener, with the position fixed at
 * construction; clicks are dropped while no listener is set.
 */
package unnamed;

import android.view.View;

class PhotoCellClickListener implements View.OnClickListener {
    final AlbumListAdapter owner;
    final int position;
    
    PhotoCellClickListener(AlbumListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        if (owner.indexSelectedListener != null) {
            owner.indexSelectedListener.onIndexSelected(position);
        }
    }
}

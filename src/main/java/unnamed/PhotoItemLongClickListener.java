/*
 * Turns a long press on a cell into a selection request, passing its position and the adapter's
 * current selectionEnabled flag.
 */
package unnamed;

import android.view.View;

class PhotoItemLongClickListener implements View.OnLongClickListener {
    final AlbumListAdapter owner;
    final int position;
    
    PhotoItemLongClickListener(AlbumListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
    
    @Override
    public boolean onLongClick(View v) {
        if (owner.selectionChangeListener == null) {
            // Returning false leaves the long press unconsumed when nobody listens.
            return false;
        }
        
        boolean selectionEnabled = owner.selectionEnabled;
        OnSelectionChangeListener listener = owner.selectionChangeListener;
        return listener.onSelectionRequested(position, selectionEnabled);
    }
}

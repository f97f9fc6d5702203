/*
 * Reports its stored position to the adapter's index listener on click; the listener is read at
 * click time, so one set after binding still gets the event.
 */
package unnamed;

import android.view.View;

public class PhotoItemClickListener implements View.OnClickListener {
    final AlbumListAdapter owner;
    final int position;
    
    public PhotoItemClickListener(AlbumListAdapter adapter, int position) {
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

/*
 * Click listener for the album follow guide that holds the header panel but does nothing on any
 * click.
 */
package unnamed;

import android.view.View;

class AlbumFollowGuideClickListener implements View.OnClickListener {
    final AlbumHeaderPanel headerPanel;

    AlbumFollowGuideClickListener(AlbumHeaderPanel albumHeaderPanel) {
        this.headerPanel = albumHeaderPanel;
    }

    @Override
    public void onClick(View view) {
        // - no-op
    }
}

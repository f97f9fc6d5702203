package unnamed;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {
    final AlbumHeaderPanel headerPanel;

    NoOpClickListener2(AlbumHeaderPanel albumHeaderPanel) {
        this.headerPanel = albumHeaderPanel;
    }

    /**
     * Does nothing on click; attaching it still makes the view clickable.
     */
    @Override
    public void onClick(View view) {
        // - no-op
    }
}

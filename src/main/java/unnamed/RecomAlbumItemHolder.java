package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.AsyncImageView;

/**
 * Holder for one album item cell: image, title and footer text views inside their layouts.
 */
class RecomAlbumItemHolder extends PhotoViewHolder {
    View view;
    RelativeLayout contentLayout;
    AsyncImageView imageView;
    RelativeLayout footerLayout;
    CellTextView textView;
    SafeTextView footerText;
    SafeTextView titleView;
    /**
     * Adapter that owns this holder, also passed to the super constructor.
     */
    final PhotoListAdapter owner;

    RecomAlbumItemHolder(PhotoListAdapter owner) {
        super(owner);
        this.owner = owner;
    }
}

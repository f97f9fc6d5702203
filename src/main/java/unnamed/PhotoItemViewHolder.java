/*
 * Caches the sub-views of one album list row so they are reused; only the owner is set here, and
 * the view fields start null until assigned from outside the class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;

class PhotoItemViewHolder {
    final AlbumListAdapter owner;
    View rootView;
    LinearLayout infoLayout;
    TextView titleText;
    ImageView iconImage;
    LinearLayout titleLayout;
    TextView infoText;
    AsyncImageView coverImage;
    TextView countText;
    TextView dateText;
    TextView locationText;
    TextView descText;
    
    PhotoItemViewHolder(AlbumListAdapter adapter) {
        this.owner = adapter;
    }
}

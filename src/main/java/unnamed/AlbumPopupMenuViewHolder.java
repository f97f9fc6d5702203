package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stored on each row view with setTag, so child views are looked up once per inflated row.
 */
class AlbumPopupMenuViewHolder
{
  ImageView iconView;
  TextView labelView;
  View divider;
  LinearLayout iconContainer;
  final AlbumPopupMenu menu;

  AlbumPopupMenuViewHolder(AlbumPopupMenu menu)
  {
    this.menu = menu;
  }
}

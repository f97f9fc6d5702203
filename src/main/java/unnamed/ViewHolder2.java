package unnamed;

import com.syteria.proxy.feedcomponent.widget.SafeTextView;

/**
 * Caches a photo area row's two text views and is stored as that row's tag.
 */
class ViewHolder2 {
  SafeTextView dateText;
  SafeTextView infoText;

  ViewHolder2(PhotoAreaAdapter photoAreaAdapter) {
    this.adapter = photoAreaAdapter;
  }

  final PhotoAreaAdapter adapter;
}

/*
 * Holds the two text views of a photo-area row so PhotoAreaAdapter can reuse inflated rows.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.widget.SafeTextView;

class PhotoAreaViewHolder {
  SafeTextView dateText;
  SafeTextView infoText;

  PhotoAreaViewHolder(PhotoAreaAdapter photoAreaAdapter) {
    this.adapter = photoAreaAdapter;
  }

  final PhotoAreaAdapter adapter;
}

/*
 * Caches one row's image view together with the position and icon URL last bound to it, stored as
 * the row's tag by RapidCommentAdapter.
 */
package unnamed;

import com.syteria.widget.AsyncImageView;

class RapidCommentViewHolder {
    AsyncImageView imageView;
    int position;
    String imageUrl;

    RapidCommentViewHolder() {
    }
}

/*
 * Holds the rounded image view of one emoticon row so recycled rows can be rebound without finding
 * it again.
 */
package unnamed;

import com.syteria.widget.RoundRectExtentImageView;

class EmoViewHolder {
    final RoundRectExtentImageView imageView;

    EmoViewHolder(RoundRectExtentImageView imageView) {
        this.imageView = imageView;
    }
}

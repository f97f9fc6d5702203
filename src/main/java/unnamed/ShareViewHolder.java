/*
 * Caches the avatar and name views of one share grid cell so recycled cells skip lookups.
 */
package unnamed;

import android.widget.TextView;

import com.syteria.widget.AvatarClickImageView;

class ShareViewHolder {
   AvatarClickImageView avatarView;
   TextView nameView;
   final ShareGridAdapter adapter;

   ShareViewHolder(ShareGridAdapter adapter) {
      this.adapter = adapter;
   }
}

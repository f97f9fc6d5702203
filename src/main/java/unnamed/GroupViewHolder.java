/*
 * Holds an avatar view, a title view and a root view together with the PhotoGroupConfig fixed at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syteria.module.feedcomponent.view.AvatarImageView;

class GroupViewHolder
{
  AvatarImageView avatarView;
  final PhotoGroupConfig binder;
  View view;
  TextView titleView;

  GroupViewHolder(PhotoGroupConfig binder)
  {
    this.binder = binder;
  }
}

package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.module.feedcomponent.view.AvatarImageView;

/**
 * Views of one cell of the sharing owners grid: avatar, role badge (creator or invited) and name.
 */
public class OwnerViewHolder {
    public AvatarImageView avatar;
    public ImageView roleIcon;
    public TextView nameText;
}

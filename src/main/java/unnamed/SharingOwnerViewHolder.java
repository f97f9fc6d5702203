/*
 * Holds the child views of one sharing-owner row: avatar, badge, arrow, name, subtitle, time and
 * count texts, divider and layouts. Each is looked up by resource id once in the constructor so
 * the adapter can fill them on every bind without repeating the search.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.module.feedcomponent.view.AvatarImageView;

class SharingOwnerViewHolder extends BaseViewHolder implements View.OnClickListener {
    final SharingOwnersAdapter host;
    ImageView badgeIcon;
    AvatarImageView avatarView;
    RelativeLayout actionContainer;
    ImageView arrowIcon;
    View divider;
    TextView nameText;
    TextView subtitleText;
    TextView timeText;
    RelativeLayout checkLayout;
    LinearLayout contentLayout;
    TextView countText;

    /**
     * The lookups need itemView to be inflated from the row layout that defines these ids, since
     * Android's findViewById returns null for an id the view tree lacks.
     */
    public SharingOwnerViewHolder(SharingOwnersAdapter host, View itemView) {
        this.host = host;
        this.avatarView = itemView.findViewById(2131433512);
        this.arrowIcon = itemView.findViewById(2131433520);
        this.badgeIcon = itemView.findViewById(2131433514);
        this.nameText = itemView.findViewById(2131433517);
        this.subtitleText = itemView.findViewById(2131433519);
        this.divider = itemView.findViewById(2131433518);
        this.contentLayout = itemView.findViewById(2131433516);
        this.actionContainer = itemView.findViewById(2131433513);
        this.checkLayout = itemView.findViewById(2131433510);
        this.timeText = itemView.findViewById(2131433511);
        this.countText = itemView.findViewById(2131433515);
    }

    /**
     * The body is empty, so setting this holder as a click listener has no effect.
     */
    @Override
    public void onClick(View view) {
    }
}

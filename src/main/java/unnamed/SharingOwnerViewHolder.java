package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.module.feedcomponent.view.AvatarImageView;

/**
 * Holds the child views of one owner row. Its own onClick does nothing.
 */
class SharingOwnerViewHolder extends BaseViewHolder implements View.OnClickListener {
    final SharingOwnersAdapter host;
    ImageView markView;
    AvatarImageView avatarView;
    RelativeLayout avatarLayout;
    ImageView iconView;
    View dividerView;
    TextView nameText;
    TextView descText;
    TextView headerText;
    RelativeLayout itemLayout;
    LinearLayout infoLayout;
    TextView countText;

    /**
     * Each child is looked up by resource id once, so later binding can reuse the fields. An id
     * missing from the layout leaves its field null.
     */
    public SharingOwnerViewHolder(SharingOwnersAdapter host, View itemView) {
        this.host = host;
        this.avatarView = itemView.findViewById(2131433512);
        this.iconView = itemView.findViewById(2131433520);
        this.markView = itemView.findViewById(2131433514);
        this.nameText = itemView.findViewById(2131433517);
        this.descText = itemView.findViewById(2131433519);
        this.dividerView = itemView.findViewById(2131433518);
        this.infoLayout = itemView.findViewById(2131433516);
        this.avatarLayout = itemView.findViewById(2131433513);
        this.itemLayout = itemView.findViewById(2131433510);
        this.headerText = itemView.findViewById(2131433511);
        this.countText = itemView.findViewById(2131433515);
    }

    @Override
    public void onClick(View view) {
    }
}

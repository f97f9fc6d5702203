/*
 * Routes clicks on views of a relation list item to that item's feed-element listener, with the
 * item's position. The clicked view's id picks the element kind, and clicks on any other id are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class FeedRelationAvatarClickListener implements View.OnClickListener {
    final FeedRelationListItemView itemView;

    public FeedRelationAvatarClickListener(FeedRelationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first id reports FeedElement.NOTHING with no payload, while the other two ids
            // pass the clicked view's tag as the payload.
            case 2131433472:
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.NOTHING, FeedRelationListItemView.getPosition(this.itemView), null);
                return;
            case 2131433474:
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.USER_AVATAR, FeedRelationListItemView.getPosition(this.itemView), v.getTag());
                return;
            case 2131433476:
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.VIP_ICON, FeedRelationListItemView.getPosition(this.itemView), v.getTag());
                return;
            default:
                return;
        }
    }
}

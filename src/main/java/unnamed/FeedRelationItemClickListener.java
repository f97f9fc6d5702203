/*
 * Reports any click on a relation list item to the item's listener as
 * FeedElement.FEED_SIGN_GOTO_DETAIL, with the item's position and no payload, the same event a
 * type 5 text cell sends.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class FeedRelationItemClickListener implements View.OnClickListener {

    final FeedRelationListItemView itemView;

    public FeedRelationItemClickListener(FeedRelationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.FEED_SIGN_GOTO_DETAIL, FeedRelationListItemView.getPosition(this.itemView), null);
    }
}

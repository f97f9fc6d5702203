/*
 * Click handler for a relation list item that sends every click to the item's element handler as
 * FEED_SIGN_GOTO_DETAIL, with the item's bound feed and no extra data; the handler is fetched at
 * click time.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RelationListItemDetailClickListener implements View.OnClickListener {
    public RelationListItemDetailClickListener(FeedRelationListItemView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v)
    {
        FeedRelationListItemView.getElementHandler(view).onElementClick(v, FeedElement.FEED_SIGN_GOTO_DETAIL, FeedRelationListItemView.getFeed(view), null);
    }

    final FeedRelationListItemView view;
}

/*
 * Routes clicks on a relation list item's child views to the item's element handler, choosing the
 * FeedElement from the clicked view's id, so one listener can serve all three child views.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

/**
 * Handle click events on the child views of {@link FeedRelationListItemView}
 */
public class RelationListItemIdClickListener implements View.OnClickListener {
    public RelationListItemIdClickListener(FeedRelationListItemView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Avatar and VIP icon clicks pass the clicked view's tag as the extra argument, the
        // NOTHING case passes null, and clicks from views with any other id are ignored.
        switch (v.getId())
        {
            case 2131372099:
            {
                FeedRelationListItemView.getElementHandler(view).onElementClick(v, FeedElement.USER_AVATAR, FeedRelationListItemView.getFeed(view), v.getTag());
            }
            break;
            case 2131372097:
            {
                FeedRelationListItemView.getElementHandler(view).onElementClick(v, FeedElement.NOTHING, FeedRelationListItemView.getFeed(view), null);
            }
            break;
            case 2131372101:
            {
                FeedRelationListItemView.getElementHandler(view).onElementClick(v, FeedElement.VIP_ICON, FeedRelationListItemView.getFeed(view), v.getTag());
            }
            break;
            default:
            {}
        }
    }

    final FeedRelationListItemView view;
}

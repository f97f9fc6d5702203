/*
 * Maps clicks on text cells inside a relation list item to element clicks on the item's element
 * handler, choosing the FeedElement from the cell type; long clicks are left unhandled.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RelationTextCellClickListener implements TextCellLayout$OnCellClickListener
{
    public RelationTextCellClickListener(FeedRelationListItemView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCellClick(TextCell textCell, View view)
    {
        // A null cell or a missing element handler drops the click, and cell types other than 3,
        // 4, 5 and 18 are ignored.
        if ((textCell != null) && (FeedRelationListItemView.getElementHandler(this.view) != null))
        {
            if (textCell.type == 3)
            {
                // Type 3 passes the cell's uin as extra data. Here the parameter view is the
                // clicked view, while this.view is the list item that supplies the handler and the
                // feed.
                FeedRelationListItemView.getElementHandler(this.view).onElementClick(view, FeedElement.USER_NICKNAME, FeedRelationListItemView.getFeed(this.view), textCell.getUin());
            }
            else if (textCell.type == 4)
            {
                // For type 4, a non-empty post is first stored in the clicked view's tag as bytes
                // in the platform default charset. The click then goes out with a ClickedLink that
                // bundles the url, the post and the feed.
                if (!TextUtils.isEmpty(textCell.getPost())) {
                    view.setTag(textCell.getPost().getBytes());
                }
                FeedRelationListItemView.getElementHandler(this.view).onElementClick(view, FeedElement.URL, FeedRelationListItemView.getFeed(this.view), new ClickedLink(textCell
                        .getUrl(), textCell.getPost(), FeedRelationListItemView.getFeed(this.view)));
            }
            else if (textCell.type == 5)
            {
                FeedRelationListItemView.getElementHandler(this.view).onElementClick(view, FeedElement.FEED_SIGN_GOTO_DETAIL, FeedRelationListItemView.getFeed(this.view), null);
            }
            else if (textCell.type == 18)
            {
                FeedRelationListItemView.getElementHandler(this.view).onElementClick(view, FeedElement.SIGN_PACK_OR_UNPACK, FeedRelationListItemView.getFeed(this.view), null);
            }
        }
    }

    @Override
    public boolean onCellLongClick(View clickedView, CellTextView.OnTextOperater textOperater)
    {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    final FeedRelationListItemView view;
}

/*
 * Turns clicks on text cells of a relation list item into feed-element events for the item's
 * listener, mapping each cell type to an element kind and a payload. Clicks are dropped when the
 * cell or the item's listener is null, and long clicks are never consumed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class FeedRelationCellClickListener implements TextCellLayout$OnCellClickListener {

    final FeedRelationListItemView itemView;

    public FeedRelationCellClickListener(FeedRelationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onCellClick(TextCell c, View v) {
        if (c != null && FeedRelationListItemView.getClickListener(this.itemView) != null) {
            // Type 3 cells are cast to UserNameCell and send getUin(), types 5 and 18 send no
            // payload, and any other type sends nothing at all.
            if (c.type == 3) {
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.USER_NICKNAME, FeedRelationListItemView.getPosition(this.itemView), ((UserNameCell) c).getUin());
            } else if (c.type == 4) {
                // A non-empty post string is put on the view's tag as bytes in the platform
                // default charset before dispatch, while a null or empty post leaves the tag as it
                // was.
                if (!TextUtils.isEmpty(((UrlCell) c).getPost())) {
                    v.setTag(((UrlCell) c).getPost().getBytes());
                }
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.URL, FeedRelationListItemView.getPosition(this.itemView), new TextSpan(((UrlCell) c).getUrl(), ((UrlCell) c).getPost(), FeedRelationListItemView.getPosition(this.itemView)));
            } else if (c.type == 5) {
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.FEED_SIGN_GOTO_DETAIL, FeedRelationListItemView.getPosition(this.itemView), null);
            } else if (c.type == 18) {
                FeedRelationListItemView.getClickListener(this.itemView).onFeedElementClick(v, FeedElement.SIGN_PACK_OR_UNPACK, FeedRelationListItemView.getPosition(this.itemView), null);
            }
        }
    }

    @Override
    public boolean onCellLongClick(View v, CellTextView.OnTextOperater operate) {
        return false;
    }
}

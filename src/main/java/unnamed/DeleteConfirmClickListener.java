/*
 * Handles the click on the delete confirmation dialog built by PopupDeleteConfirmListener. It
 * carries the list position and feed item captured when the popup entry was clicked, and on click
 * removes that item from both the list controller and the list adapter.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final PopupDeleteConfirmListener outer;
    final int position;
    final BusinessFeedData data;

    DeleteConfirmClickListener(PopupDeleteConfirmListener listener, int position, BusinessFeedData feedData) {
        this.outer = listener;
        this.position = position;
        this.data = feedData;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The controller and the adapter must both exist; if either is null the click does
        // nothing, so neither side is updated alone.
        if ((QzoneVideoRecommendActivity.getListController(this.outer.activity) != null) && (this.outer.activity.listAdapter != null)) {
            QzoneVideoRecommendActivity.getListController(this.outer.activity).removeItem(true, this.position);
            // The adapter deletion needs the uin of the feed's user as well as the position.
            long uin = (this.data).getUser().uin;
            this.outer.activity.listAdapter.deleteItem(this.position, uin);
        }
    }
}

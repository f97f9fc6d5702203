/*
 * Turns a long press into a forward-button touch on the content helper for the feed view currently
 * held by the activity's helper.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class ForwardLongClickListener implements View.OnLongClickListener {
    final QzoneDetailActivity activity;

    public ForwardLongClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (activity.contentHelper != null && QzoneDetailActivity.getHelper(activity) != null && QzoneDetailActivity.getHelper(activity).getFeedView() != null) {
            activity.contentHelper.onElementTouch(FeedElement.FORWARD_BUTTON, QzoneDetailActivity.getHelper(activity).getFeedView().getFeedPosition(), null, null);
            // Returning true consumes the long press. When the helper chain is incomplete, false
            // is returned and the view handles the press normally.
            return true;
        }
        return false;
    }
}

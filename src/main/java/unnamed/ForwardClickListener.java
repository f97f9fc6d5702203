/*
 * Routes a tap on a view to the content helper as a forward-button click on the feed currently
 * shown by the activity's helper.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class ForwardClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;

    public ForwardClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The content helper, the helper and its feed view must all exist; if any is null the tap
        // is silently ignored. The helper is looked up again for each use.
        if (activity.contentHelper != null && QzoneDetailActivity.getHelper(activity) != null && QzoneDetailActivity.getHelper(activity).getFeedView() != null) {
            activity.contentHelper.onElementClick(QzoneDetailActivity.getHelper(activity).getFeedView(), FeedElement.FORWARD_BUTTON, QzoneDetailActivity.getHelper(activity).getFeedView().getFeedPosition(), true);
        }
    }
}

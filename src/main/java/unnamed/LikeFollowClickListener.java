/*
 * Turns a tap on the like-follow control into a feed-element click on the detail feed view, so the
 * shared content helper handles it like a tap inside the feed.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class LikeFollowClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;

    public LikeFollowClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The content helper, the helper and its feed view must all exist, or the tap is dropped
        // silently. The value 28 is passed through as an Integer extra.
        if (this.activity.contentHelper != null && QzoneDetailActivity.getHelper(this.activity) != null && QzoneDetailActivity.getHelper(this.activity).getFeedView() != null) {
            this.activity.contentHelper.onElementClick(QzoneDetailActivity.getHelper(this.activity).getFeedView(), FeedElement.LIKE_FOLLOW,
                    QzoneDetailActivity.getHelper(this.activity).getFeedView().getFeedPosition(), Integer.valueOf(28));
        }
    }
}

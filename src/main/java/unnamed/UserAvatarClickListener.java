/*
 * Turns a tap on the author's avatar into a feed-element click that carries the author's uin, so
 * the content helper handles it as an avatar click in the feed.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class UserAvatarClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;

    public UserAvatarClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every link in the chain is null-checked: the detail service, its feed data, the feed's
        // user, the content helper, the helper and its feed view. If any one is missing, the tap
        // is dropped silently.
        if (QzoneDetailActivity.getDetailService(this.activity) != null) {
            BusinessFeedData feedData = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
            if (this.activity.contentHelper != null && QzoneDetailActivity.getHelper(this.activity) != null && QzoneDetailActivity.getHelper(this.activity).getFeedView() != null && feedData != null && feedData.getUser() != null) {
                // The uin is boxed as a Long, and the position is read from the helper's current
                // feed view.
                this.activity.contentHelper.onElementClick(QzoneDetailActivity.getHelper(this.activity).getFeedView(), FeedElement.USER_AVATAR,
                        QzoneDetailActivity.getHelper(this.activity).getFeedView().getFeedPosition(), Long.valueOf(feedData.getUser().uin));
            }
        }
    }
}

/*
 * Runnable that stores a feed in the activity's detail model and then notifies the list adapter so
 * the list redraws. The detail model is read without a null check, so it must exist when this
 * runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedRefreshTask4 implements Runnable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;

    public FeedRefreshTask4(QzoneDetailActivity qzDetailActivity, BusinessFeedData businessFeedData) {
        this.activity = qzDetailActivity;
        this.feedData = businessFeedData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneDetailActivity.getDetailModel(this.activity).getFeed().setValue(this.feedData);
        // Notification is skipped when the adapter reference is null, but the model is updated
        // either way.
        if (QzoneDetailActivity.getAdapterRef(this.activity) != null) {
            QzoneDetailActivity.getListAdapter(this.activity).notifyDataSetChanged();
        }
    }
}

/*
 * Receives a post result and moves its handling onto the activity's handler, carrying the success
 * flag and the returned string along with the feed data captured here.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$86$1;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class ResultPostCallback implements PostCallback {
    public final QzoneDetailActivity activity;
    public final BusinessFeedData data;

    public ResultPostCallback(QzoneDetailActivity activity, BusinessFeedData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onCallback(String str, boolean resultSuccess) {
        // The calling thread does no work itself; the runnable runs later on the handler's looper.
        this.activity.getHandler().post(new QzoneDetailActivity$86$1(this, resultSuccess, str));
    }
}

/*
 * Runnable that pushes a feed's essence comments and the feed itself into the activity's detail
 * model, then tells the feed adapter to redraw. It does nothing unless both the detail model and
 * the detail service exist.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class EssenceCommentRefreshTask implements Runnable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;

    public EssenceCommentRefreshTask(QzoneDetailActivity qzDetailActivity, BusinessFeedData businessFeedData) {
        this.activity = qzDetailActivity;
        this.feedData = businessFeedData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (QzoneDetailActivity.getDetailModel(this.activity) != null && QzoneDetailActivity.getDetailService(this.activity) != null) {
            // Essence comments change only when this feed carries them. The empty flag is read
            // from this feed's essence comments.
            if (!(this.feedData == null || this.feedData.getCommentEssence() == null)) {
                QzoneDetailActivity.getDetailModel(this.activity).getEssenceComments().setValue(this.feedData.getCommentEssence().commments);
                // Example: a feed whose essence holds a null comment list sets the essence
                // comments to null and the empty flag to true.
                QzoneDetailActivity.getDetailModel(this.activity).getEssenceEmpty().setValue(this.feedData.getCommentEssence().commments == null);
            }
            // The feed is set even when feedData is null or has no essence, so a null feed clears
            // the model's feed value.
            QzoneDetailActivity.getDetailModel(this.activity).getFeed().setValue(this.feedData);
            if (QzoneDetailActivity.getFeedAdapterRef(this.activity) != null) {
                QzoneDetailActivity.getFeedAdapter(this.activity).notifyDataSetChanged();
            }
        }
    }
}

/*
 * Runnable that refreshes the detail screen for a given feed. It rebuilds the header and pushes
 * the feed's comments into the comment adapter. It then binds the feed to the extra adapter and
 * tells the detail adapter to redraw.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedDataApplyTask
  implements Runnable
{
  final QzoneDetailActivity activity;
  final BusinessFeedData feed;

  public FeedDataApplyTask(QzoneDetailActivity activity, BusinessFeedData feed)
  {
    this.activity = activity;
    this.feed = feed;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // If any of the view manager, detail service or header wrap is null, the whole refresh is
    // skipped, header included.
    if ((QzoneDetailActivity.getViewManager(this.activity) == null) || (QzoneDetailActivity.getDetailService(this.activity) == null) || (QzoneDetailActivity.getHeaderWrap(this.activity) == null))
      return;
    QzoneDetailActivity.refreshHeader(this.activity);
    // A null feed skips the comment update but is still passed to bindFeedData.
    if (this.feed != null)
    {
      QzoneDetailActivity.getViewManager(this.activity).getCommentAdapter().setComments(this.feed.getCommentInfo().comments);
      // The empty flag is read from the service's current feed and is true only when its comment
      // list is null.
      QzoneDetailActivity.setCommentListEmpty(this.activity, QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getCommentInfo().comments == null);
    }
    QzoneDetailActivity.getViewManager(this.activity).getExtraAdapter().bindFeedData(this.feed);
    // Redraw comes last, after both adapters hold their data.
    QzoneDetailActivity.getDetailAdapter(this.activity).notifyDataSetChanged();
  }
}

/*
 * Runnable that scrolls the detail list so the feed's header view ends up 10 dp below the list's
 * top edge.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

public class ScrollToFeedTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public ScrollToFeedTask(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // getFeedView must return a FeedView, or the cast throws. Example: header top 250 px and 10 dp
    // equal to 30 px gives i = -(250 - 30) = -220.
    int i = (-1 * (((FeedView)QzoneDetailActivity.getViewManager(this.activity).getFeedView()).getBodyView().getHeaderView().getTop() - ViewUtils.dpToPx(10.0F)));
    QzoneDetailActivity.getViewManager(this.activity).getListContainer().getListView().startScrollIfNeeded(i);
  }
}

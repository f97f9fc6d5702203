/*
 * Runs when a detail refresh finishes: if the activity is in scroll-to-praise mode, it scrolls to
 * the top, and then it clears the refreshing flag in every case.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

class RefreshFinishTask
  implements Runnable
{
  /**
   * The activity is reached through this listener; the task holds no activity reference of its
   * own.
   */
  final DetailRefreshListener listener;

  RefreshFinishTask(DetailRefreshListener paramDetailRefreshListener)
  {
    this.listener = paramDetailRefreshListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (QzoneDetailActivity.isScrollToPraise(this.listener.activity))
      QzoneDetailActivity.scrollToTop(this.listener.activity);
    // Cleared after the optional scroll, whether or not the scroll happened.
    QzoneDetailActivity.setRefreshing(this.listener.activity, false);
  }
}

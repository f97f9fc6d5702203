/*
 * Posted by FeedDeletedRunnable as the page finishes, it releases the activity's detail service if
 * one is present.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

class FinishDeletedRunnable
  implements Runnable
{
  FinishDeletedRunnable(FeedDeletedRunnable feeddeletedrunnable)
  {
    this.owner = feeddeletedrunnable;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // A null service is skipped, so a second or late run does not throw.
    if (QzoneDetailActivity.getDetailService(this.owner.activity) != null) {
      QzoneDetailActivity.getDetailService(this.owner.activity).release();
    }
  }

  final FeedDeletedRunnable owner;
}

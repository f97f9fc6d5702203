/*
 * Runnable whose run only calls the activity's onPostLoad step, so that step can be posted rather
 * than called inline.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class DetailPostLoadTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public DetailPostLoadTask(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QzoneDetailActivity.onPostLoad(this.activity);
  }
}

/*
 * Deferred task that calls the static QzoneDetailActivity.subId on the stored activity, so that
 * step can be posted to a handler and run later.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class QzoneDetailRunnable
  implements Runnable
{
  final QzoneDetailActivity activity;

  public QzoneDetailRunnable(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QzoneDetailActivity.subId(this.activity);
  }
}

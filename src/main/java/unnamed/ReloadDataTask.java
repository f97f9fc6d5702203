/*
 * Runnable that asks the activity's detail service to reload.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class ReloadDataTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public ReloadDataTask(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // getDetailService is not null-checked here, so this task must run only while the service
    // exists.
    QzoneDetailActivity.getDetailService(this.activity).reload();
  }
}

/*
 * Runnable that copies the activity's stored title into its title display on each run.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class ApplyTitleTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public ApplyTitleTask(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // TextUtils.isEmpty treats null and zero-length alike, so in both cases the shown title is
    // left as it is.
    if (!TextUtils.isEmpty(QzoneDetailActivity.getTitle(this.activity)))
      QzoneDetailActivity.applyTitle(this.activity, QzoneDetailActivity.getTitle(this.activity));
  }
}

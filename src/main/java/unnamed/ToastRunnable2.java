/*
 * Shows a toast for one fixed string resource when run, so the message can be queued as a
 * Runnable.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class ToastRunnable2
  implements Runnable
{
  final QzoneVideoRecommendActivity activity;

  public ToastRunnable2(QzoneVideoRecommendActivity paramQzoneVideoRecommendActivity)
  {
    this.activity = paramQzoneVideoRecommendActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ToastUtil.showToast(2131432963);
  }
}

/*
 * Runnable that warms two services for the detail screen: it prefetches favourite data, then
 * reloads custom praise data for the logged-in uin.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import mqq.app.MobileQQ;

public class LoadAuxiliaryDataTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public LoadAuxiliaryDataTask(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QzoneFavoriteService.prefetch();
    // The uin is read from LoginData when the task runs, not when it is built, so it matches the
    // account logged in at that moment.
    QzoneCustomPraiseService.getInstance().reloadForUin(LoginData.getInstance().getUin());
  }
}

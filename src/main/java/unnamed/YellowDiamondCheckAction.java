/*
 * HdAsync step that checks whether the logged-in account's VIP level is above zero and returns
 * doNext with that boolean; a level of 0 gives false, a level of 3 gives true.
 */
package unnamed;

import android.os.Looper;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.YellowDiamondPanel;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class YellowDiamondCheckAction extends HdAsyncAction
{
  final YellowDiamondPanel panel;

  public YellowDiamondCheckAction(YellowDiamondPanel panel, Looper looper)
  {
    super(looper);
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public HdAsyncResult call(Object param)
  {
    return doNext(LoginData.getInstance().getVipLevel() > 0);
  }
}

/*
 * An async step on the given looper. It builds a top banner from the credit message stored for the
 * current user, dispatches it to the activity's top banner manager, then continues the chain with
 * false.
 */
package unnamed;

import android.os.Looper;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.manager.TopBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class TopBannerAction
  extends HdAsyncAction
{
  final QZoneFriendFeedActivity activity;

  public TopBannerAction(QZoneFriendFeedActivity paramQZoneFriendFeedActivity, Looper paramLooper)
  {
    super(paramLooper);
    this.activity = paramQZoneFriendFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    BannerStruct localBannerStruct = new BannerStruct();
    localBannerStruct.type = 7;
    // Reads the value stored for the current user's uin under creditmessage, passing an empty
    // default. The banner is dispatched whatever content results.
    localBannerStruct.content = LocalMultiProcConfig.getString4Uin("creditmessage", "", LoginData.getInstance().getUin());
    TopBannerManager.getInstance(this.activity).dispatchBannerData(localBannerStruct);
    // call ignores its argument, and the next step always receives false.
    return doNext(false);
  }
}

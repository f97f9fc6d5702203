package unnamed;

import android.content.Context;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.util.ToastUtil;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

/**
 * Popup handler of the top item: pins or unpins a feed. For a non-VIP user on a feed that is not
 * a top feed, it shows a dialog instead. A null feed does nothing.
 */
public class FeedDetailPopupAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedDetailPopupAction(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    if (paramBusinessFeedData != null)
    {
      if (!NetworkState.isNetworkConnected())
      {
        ToastUtil.showToast(this.activity.getString(2131434951));
        return;
      }
      if ((!paramBusinessFeedData.getFeedCommInfo().isTopFeed()) && (!LoginData.getInstance().isVip()))
      {
        QZoneDialogUtil localQZoneDialogUtil = new QZoneDialogUtil();
        Context localContext = this.activity.getBaseContext();
        String str = this.activity.getString(2131432921);
        QZoneBaseFeedActivity localQZoneBaseFeedActivity2 = this.activity;
        // The dialog's listener only sends a report; it does not pin the feed.
        localQZoneDialogUtil.createDialog(localContext, 230, null, str, localQZoneBaseFeedActivity2.getString(2131432922), this.activity.getString(2131433041), new TopFeedDialogClickListener(this), null);
      }
      else
      {
        // The feed key is feedskey when feedsType is 0. It is feedsid for type 2 and for every
        // other type.
        String str = paramBusinessFeedData.getFeedCommInfo().feedsid;
        if (paramBusinessFeedData.getFeedCommInfo().feedsType == 0)
          str = paramBusinessFeedData.getFeedCommInfo().feedskey;
        else if (2 == paramBusinessFeedData.getFeedCommInfo().feedsType)
          str = paramBusinessFeedData.getFeedCommInfo().feedsid;
        QZoneDetailService.getInstance().setFeedTop(str, paramBusinessFeedData.getFeedCommInfo().isTopFeed(), paramBusinessFeedData.getFeedCommInfo().feedsType, this.activity.getHandler());
      }
    }
  }
}

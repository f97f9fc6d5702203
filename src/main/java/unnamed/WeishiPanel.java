/*
 * Entrance panel that opens a configured link with the page owner and the viewer filled in.
 * shouldShow follows the isShowWeishi flag, and the icon comes from a configured URL. The title
 * depends on whether isGuest holds for the host and on gender. Both showing and clicking send
 * reports.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.content.Context;

import com.syteria.common.account.LoginData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

public class WeishiPanel extends BaseEntrancePanel
{
  private static final String TAG = "WeishiPanel";

  public WeishiPanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
    this.type = 9;
  }

  @Override
  protected int getLayoutId()
  {
    return 2131431870;
  }

  @Override
  protected void onPanelClick()
  {
    try
    {
      LpReportInfo_pf00064.allReport(308, 90, 2);
      // {hostuin} becomes the host id and {uin} the logged-in id; "p?h={hostuin}" with host 123
      // gives "p?h=123". Any failure, such as a null template, is logged and the click is dropped.
      String str1 = QZoneConfigHelper.getWeishiJumpUrl();
      String str2 = str1.replace("{hostuin}", "" + this.hostUin);
      String str3 = str2.replace("{uin}", LoginData.getInstance().getUinString());
      WebLauncher.openUrl(str3, this.context, null);
    }
    catch (Exception localException)
    {
      QZLog.e("WeishiPanel", "jump to weishi catch an exception.", localException);
    }
  }

  @Override
  protected boolean shouldShow(BusinessUserInfoData paramEntranceInfo)
  {
    // Needs non-null data, an existing panel view and the isShowWeishi flag.
    return (paramEntranceInfo != null) && (this.panelView != null) && (paramEntranceInfo.isShowWeishi);
  }

  @Override
  protected void bindIcon(BusinessUserInfoData paramEntranceInfo)
  {
    this.coverImage.setAsyncImage(QZoneConfigHelper.getWeishiIconUrl());
  }

  @Override
  protected void bindTitle(BusinessUserInfoData paramEntranceInfo)
  {
    if (CoverSpaceChecker.isGuest(this.hostUin))
    {
      // Gender 1 selects the male guest title; any other value selects the female one.
      this.titleView.setText(paramEntranceInfo.gender == 1 ? QZoneConfigHelper.getWeishiGuestTitleMale() : QZoneConfigHelper.getWeishiGuestTitleFemale());
      return;
    }
    this.titleView.setText(QZoneConfigHelper.getWeishiOwnerTitle());
  }

  @Override
  protected void onShown()
  {
    LpReportInfo_pf00064.allReport(308, 90, 1);
  }
}

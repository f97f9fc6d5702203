/*
 * Entrance panel whose title, icon, link and on/off switch come from QZoneConfigHelper. It shows
 * only on non-guest pages of users with a positive comVipType, and only while the switch is "1".
 * The icon is visible when yellowDiamondCount is nonzero. A click reports, records the click time
 * for the logged-in user, opens the configured URL if there is one and hides the icon.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.webviewplugin.MapUtil;

import java.util.Map;

public class QzoneBarPanel extends BaseEntrancePanel
{
  public QzoneBarPanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
    this.type = 10;
  }

  @Override
  protected int getLayoutId()
  {
    return 2131431871;
  }

  private void saveTimeStamp()
  {
    // The key belongs to the logged-in user, not the host; the stored map is read and written as a
    // MapUtil string, and its other entries are kept.
    String str1 = "qzone_bar_time_stamp" + LoginData.getInstance().getUin();
    Map localMap = MapUtil.stringToMap(PreferenceHelper.getString(str1, ""));
    // Entry 22 gets whole seconds; for example, 1234567 ms becomes 1234 s.
    localMap.put(Integer.valueOf(22), Long.valueOf(System.currentTimeMillis() / 1000L));
    String str2 = "qzone_bar_time_stamp" + LoginData.getInstance().getUin();
    String str3 = MapUtil.mapToString(localMap);
    PreferenceHelper.putString(str2, str3);
  }

  @Override
  protected void bindTitle(BusinessUserInfoData paramEntranceInfo)
  {
    String str = QZoneConfigHelper.getQzoneBarTitle();
    // An empty configured title keeps the title already in the layout.
    if (!TextUtils.isEmpty(str))
      this.titleView.setText(str);
  }

  @Override
  protected void bindIcon(BusinessUserInfoData paramEntranceInfo)
  {
    String str = QZoneConfigHelper.getQzoneBarIconUrl();
    // Falls back to a bundled icon when no URL is configured.
    if (!TextUtils.isEmpty(str))
    {
      this.coverImage.setAsyncImage(str);
      return;
    }
    this.coverImage.setImageResource(2130841278);
  }

  @Override
  protected void bindSubtitle(BusinessUserInfoData paramEntranceInfo)
  {
    // Any nonzero count, including a negative one, shows the icon.
    if (paramEntranceInfo.yellowDiamondCount == 0)
    {
      this.icon.setVisibility(View.GONE);
      return;
    }
    this.icon.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onPanelClick()
  {
    String str = QZoneConfigHelper.getQzoneBarUrl();
    // The report and the timestamp come before the URL check, so they run even when no URL is
    // configured.
    ClickReport.reportWithValues("", "", "", true, new String[] { "308", "53" });
    saveTimeStamp();
    if (!TextUtils.isEmpty(str))
      WebLauncher.openUrl(str, this.context, null);
    this.icon.setVisibility(View.GONE);
  }

  @Override
  protected boolean shouldShow(BusinessUserInfoData paramEntranceInfo)
  {
    // Null data hides the panel before the other checks run, and the switch must equal "1"
    // exactly.
    return (paramEntranceInfo != null) && (!CoverSpaceChecker.isGuest(this.hostUin)) && (paramEntranceInfo.comVipType > 0) && (QZoneConfigHelper.getQzoneBarSwitch().equals("1"));
  }

  @Override
  protected void onShown()
  {
    ClickReport.reportWithValues("", "", "", false, new String[] { "308", "52" });
  }
}

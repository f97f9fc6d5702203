/*
 * Entrance panel that links to a friends page, driven by flags and texts in BusinessUserInfoData.
 * bindData keeps myFriendsJumpUrl, and a later click opens it, hides the extra view and reports
 * the click. bindTitle and bindContent fill the title, avatar and subtitle; the title falls back
 * to a configured one when the data has none. Impressions are reported in onShown and whenever
 * bindContent shows an avatar or a subtitle.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class MyFriendsPanel extends BaseEntrancePanel
{
  private String jumpUrl;

  public MyFriendsPanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
    this.type = 7;
  }

  @Override
  protected int getLayoutId()
  {
    return 2131431868;
  }

  @Override
  protected void onPanelClick()
  {
    WebLauncher.openUrl(this.jumpUrl, this.context, null);
    this.extraView.setVisibility(View.GONE);
    LpReportInfo_pf00064.allReport(308, 217, 3);
  }

  @Override
  protected boolean shouldShow(BusinessUserInfoData paramEntranceInfo)
  {
    // Needs data, an existing panel view and the isShowMyFriends flag; without the view the panel
    // stays hidden even when the flag is set.
    return (paramEntranceInfo != null) && (this.panelView != null) && (paramEntranceInfo.isShowMyFriends);
  }

  @Override
  protected void bindData(BusinessUserInfoData paramEntranceInfo)
  {
    super.bindData(paramEntranceInfo);
    // Stored so onPanelClick can open it later; it stays null until bindData runs.
    this.jumpUrl = paramEntranceInfo.myFriendsJumpUrl;
  }

  @Override
  protected void bindIcon(BusinessUserInfoData paramEntranceInfo)
  {
    this.coverImage.setAsyncImage(paramEntranceInfo.myFriendsIconUrl);
  }

  @Override
  protected void bindTitle(BusinessUserInfoData paramEntranceInfo)
  {
    // An empty or null title falls back to the configured default.
    if (TextUtils.isEmpty(paramEntranceInfo.myFriendsTitle))
    {
      this.titleView.setText(QZoneConfigHelper.getMyFriendsTitle());
      return;
    }
    this.titleView.setText(paramEntranceInfo.myFriendsTitle);
  }

  @Override
  protected void bindContent(BusinessUserInfoData paramEntranceInfo)
  {
    this.extraView.setVisibility(View.VISIBLE);
    // Records whether the avatar or the subtitle is shown, so a single report covers both.
    int i = 0;
    // Example: avatar uin 0 with a non-empty text hides the avatar, shows the subtitle and still
    // sends the report.
    if (paramEntranceInfo.myFriendsAvartarUin > 0L)
    {
      this.avatarView.setVisibility(View.VISIBLE);
      this.avatarView.setAvatarUin(paramEntranceInfo.myFriendsAvartarUin);
      i = 1;
    }
    else
    {
      this.avatarView.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(paramEntranceInfo.myFriendsAvatarText))
    {
      this.subtitleView.setVisibility(View.VISIBLE);
      this.subtitleView.setText(paramEntranceInfo.myFriendsAvatarText);
      i = 1;
    }
    else
    {
      this.subtitleView.setVisibility(View.GONE);
    }
    if (i != 0)
      LpReportInfo_pf00064.allReport(308, 217, 2);
  }

  @Override
  protected void onShown()
  {
    LpReportInfo_pf00064.allReport(308, 217, 1);
  }

  @Override
  protected int getDefaultTextColor()
  {
    return -16777216;
  }
}

/*
 * Handles a click on the lover zone user info panel. It reports the click and records a bar
 * timestamp when the panel shows the logged-in user. It then jumps to the configured URL if there
 * is one and hides the lover zone layout.
 */
package unnamed;

import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.LoverZonePanel;
import com.syteria.homepage.ui.component.UserInfoPanel;
import com.syteria.network.report.ClickReport;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class LoverZoneUserInfoListener
  implements UserInfoPanel$UserInfoListener
{
  final LoverZonePanel panel;

  public LoverZoneUserInfoListener(LoverZonePanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onPanelClick(int id, int type, View view)
  {
    String url = QZoneConfigHelper.getLoverZoneJumpUrl();
    // The last report field tells viewers apart: "2" when the panel belongs to another user, "1"
    // otherwise.
    ClickReport.reportEventStrings("", "", "", false, new String[] { "308", "48", this.panel.isOtherUser() ? "2" : "1" });
    if (this.panel.getUserId() == LoginData.getInstance().getUin())
      LoverZonePanel.recordBarTimeStamp(this.panel);
    if (!TextUtils.isEmpty(url))
      QZoneJumpUrlManager.jumpToUserUrl(this.panel.context, url, this.panel.userId);
    // The layout is hidden even when no URL is configured and no jump happens.
    LoverZonePanel.getLoverZoneLayout(this.panel).setVisibility(View.GONE);
  }
}

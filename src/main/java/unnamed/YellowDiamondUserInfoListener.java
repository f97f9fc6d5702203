/*
 * Handles a click on the yellow diamond user info entry. It reports the click and updates the
 * panel's show timestamp. It then opens the configured web URL if one exists and hides the diamond
 * icon.
 */
package unnamed;

import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import android.text.TextUtils;
import android.view.View;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.UserInfoPanel;
import com.syteria.homepage.ui.component.YellowDiamondPanel;
import com.syteria.network.report.ClickReport;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class YellowDiamondUserInfoListener
  implements UserInfoPanel$UserInfoListener
{
  final YellowDiamondPanel panel;

  public YellowDiamondUserInfoListener(YellowDiamondPanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onPanelClick(int id, int type, View view)
  {
    String url = QZoneConfigHelper.getYellowDiamondJumpUrl();
    // This report passes true as the fourth argument, while the show action's report passes false.
    ClickReport.reportEventStrings("", "", "", true, new String[] { "308", "53" });
    YellowDiamondPanel.updateShowTimestamp(this.panel);
    if (!TextUtils.isEmpty(url))
      QZoneJumpUrlManager.openWebUrl(this.panel.context, url);
    // The icon is hidden whether or not a URL was opened.
    YellowDiamondPanel.getDiamondIcon(this.panel).setVisibility(View.GONE);
  }
}

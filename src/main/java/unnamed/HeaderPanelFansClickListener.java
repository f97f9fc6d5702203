/*
 * Opens the fans page of the shown user. After a 308/75/1 report, it reads a URL template from
 * config, falling back to a built-in default. It fills {hostuin} with the panel's user id and
 * {loginuin} with the logged-in account, then hands the result to the scheme manager.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class HeaderPanelFansClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;
  
  public HeaderPanelFansClickListener(HeaderPanel paramHeaderPanel)
  {
    this.panel = paramHeaderPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    // Any exception from config, account or scheme handling is swallowed and the click ends
    // quietly, possibly after the report was already sent.
    try
    {
      LpReportInfo_pf00064.allReport(308, 75, 1);
      String str = QzoneConfig.getInstance().getConfig("HomepageBar", "follow_fans_url", "https://h5.social.example/qzone/follow/{hostuin}/fans?_wv=1027&_proxy=1&loginuin={loginuin}").replace("{hostuin}", this.panel.userId + "").replace("{loginuin}", LoginData.getInstance().getAccount());
      QZoneSchemeManager.handleScheme(str, this.panel.context, null);
      return;
    }
    catch (Exception localException) {}
  }
}

/*
 * Opens the configured jump URL in a web page after sending a 308/63/1 click report. When config
 * gives no URL, neither the report nor the open happens. The URL is read from config again for the
 * open rather than kept from the check.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class HeaderPanelJumpClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;
  
  public HeaderPanelJumpClickListener(HeaderPanel paramHeaderPanel)
  {
    this.panel = paramHeaderPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    if (TextUtils.isEmpty(QZoneConfigHelper.getJumpUrl())) {
      return;
    }
    ClickReport.reportEventStrings("", "", "", true, new String[] { "308", "63", "1" });
    WebLauncher.openUrl(QZoneConfigHelper.getJumpUrl(), this.panel.context, null);
  }
}

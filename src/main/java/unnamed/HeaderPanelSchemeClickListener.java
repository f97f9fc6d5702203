/*
 * Opens the personalize entry from its configured scheme. It hides the header's red dot, sends a
 * 308/45 click report, clears the feed alert for the personalize count id, then handles the scheme
 * with the panel's context.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.network.report.ClickReport;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class HeaderPanelSchemeClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;
  
  public HeaderPanelSchemeClickListener(HeaderPanel paramHeaderPanel)
  {
    this.panel = paramHeaderPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    String str = QZoneConfigHelper.getPersonalizeEntryScheme();
    // With no scheme configured, the click returns at once, leaving the red dot and the alert as
    // they were.
    if (TextUtils.isEmpty(str)) {
      return;
    }
    HeaderPanel.getRedDotView(this.panel).setVisibility(View.GONE);
    ClickReport.reportEventInts("", "", "", new int[] { 308, 45 });
    QZoneFeedAlertService.getInstance().clearAlert(QZoneConfigHelper.getPersonalizeCountId());
    QZoneSchemeManager.handleScheme(str, this.panel.context, null);
  }
}

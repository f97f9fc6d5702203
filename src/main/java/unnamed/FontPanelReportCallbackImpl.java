/*
 * Report callback for the font panel that sends one fixed click report when invoked; the panel
 * reference is kept, but the report carries no panel data and an empty extra array.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class FontPanelReportCallbackImpl
  implements QZoneFontPanel.FontPanelReportCallback
{
  final QZoneFontPanel panel;

  public FontPanelReportCallbackImpl(QZoneFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onReport()
  {
    ClickReport.report(586, 17, "1", true, new String[0]);
  }
}

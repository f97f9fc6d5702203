/*
 * Sends a click report when the font panel asks for one, using one of two fixed code pairs chosen
 * by forward mode.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFontPanel.FontPanelReportCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class FontPanelReportCallback2 implements FontPanelReportCallback {
   /**
    * This is fixed at construction, so one instance always reports with the same code pair.
    */
   final boolean isForwardMode;
   final EmoEditPanel panel;

   public FontPanelReportCallback2(EmoEditPanel panel, boolean isForwardMode) {
      this.panel = panel;
      this.isForwardMode = isForwardMode;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onReport() {
      // Both branches pass "1", true and no extra args; only the two leading ints differ.
      if(this.isForwardMode) {
         ClickReport.reportIntsWithArgs(604, 7, "1", true, new String[0]);
      } else {
         ClickReport.reportIntsWithArgs(431, 9, "1", true, new String[0]);
      }

   }
}

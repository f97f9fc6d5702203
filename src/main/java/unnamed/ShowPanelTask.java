/*
 * Makes the panel's emoticon view visible, runs that view's onShow, and sends a report tagged with
 * the logged-in user's id.
 */
package unnamed;

import android.view.View;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class ShowPanelTask implements Runnable {
   final EmoEditPanel panel;

   public ShowPanelTask(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      // Visibility is set before onShow, so the view is already visible when its show logic runs.
      this.panel.emoView.setVisibility(View.VISIBLE);
      this.panel.emoView.onShow();
      ClickReport.reportEventLong("", "", "", LoginData.getInstance().getUin(), true, new int[]{359, 1, 2});
   }
}

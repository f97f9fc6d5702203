/*
 * Makes the panel's font panel visible; no other panel is hidden and no listener is told.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class ShowViewTask implements Runnable {
   final EmoEditPanel panel;

   public ShowViewTask(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      EmoEditPanel.getFontPanel(this.panel).setVisibility(View.VISIBLE);
   }
}

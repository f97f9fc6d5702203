/*
 * Logs a picture-button click when logging is on and passes it to the panel's listener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class SelectPicClickListener implements View.OnClickListener {
   final EmoEditPanel panel;

   public SelectPicClickListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      if(QZLog.isLoggable()) {
         QZLog.log("selPic", 2, "selPic clicked on EmoEditPanel");
      }

      // With no listener set, the click is dropped.
      if(EmoEditPanel.getListener(this.panel) != null) {
         EmoEditPanel.getListener(this.panel).onSelectPicClick();
      }

   }
}

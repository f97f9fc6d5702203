/*
 * Toggles the emoticon panel on each click and tells the panel's listener whether the panel is now
 * shown.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class TogglePanelClickListener implements View.OnClickListener {
   final EmoEditPanel panel;

   public TogglePanelClickListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      boolean showing;
      // 0 is View.VISIBLE. Opening hides all panels first so the emoticon panel is the only one
      // open, while closing hides only this panel.
      if(this.panel.emoView.getVisibility() == 0) {
         showing = false;
         this.panel.hideEmoPanel();
      } else {
         showing = true;
         this.panel.hideAllPanels();
         this.panel.showEmoPanel();
      }

      if(EmoEditPanel.getListener(this.panel) != null) {
         EmoEditPanel.getListener(this.panel).onEmoPanelToggled(showing);
      }

   }
}

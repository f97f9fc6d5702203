/*
 * Passes clicks on the panel's action button to the panel's listener; a click from a view with any
 * other id is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class ActionButtonClickListener implements View.OnClickListener {
   final EmoEditPanel panel;

   public ActionButtonClickListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      switch(view.getId()) {
      case 2131371690:
         // With no listener set, the click is simply dropped.
         if(EmoEditPanel.getListener(this.panel) != null) {
            EmoEditPanel.getListener(this.panel).onActionButtonClick();
         }
      default:
      }
   }
}

/*
 * Flips the panel's forward-and-comment option on each click and recolors the forward label to
 * match the new state.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class ForwardCommentToggleListener implements View.OnClickListener {
   final EmoEditPanel panel;

   public ForwardCommentToggleListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      // With no forward layout, the click changes neither the checked state nor the color.
      if(EmoEditPanel.getForwardLayout(this.panel) != null) {
         // A checked option becomes unchecked with the first color, and an unchecked one becomes
         // checked with the second.
         if(this.panel.isForwardAndCommentChecked()) {
            this.panel.setForwardAndCommentChecked(false);
            EmoEditPanel.getForwardTextView(this.panel).setTextColor(this.panel.getResources().getColor(2131493821));
         } else {
            this.panel.setForwardAndCommentChecked(true);
            EmoEditPanel.getForwardTextView(this.panel).setTextColor(this.panel.getResources().getColor(2131493822));
         }
      }

   }
}

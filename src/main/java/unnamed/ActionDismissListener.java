/*
 * Runs the panel's dismissal handling when its dialog closes, unless the last recorded action was
 * 12 or 13.
 */
package unnamed;

import android.content.DialogInterface;

class ActionDismissListener implements DialogInterface.OnDismissListener {
   ActionDismissListener(ShareActionPanel panel) {
      this.panel = panel;
   }

   public void onDismiss(DialogInterface dialog) {
      if(panel.selectedAction != 12 && panel.selectedAction != 13) {
         panel.onPanelDismissed();
      }

   }

   final ShareActionPanel panel;
}

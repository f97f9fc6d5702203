/*
 * Hands the panel's configured share URL to its dialog when the chooser shares; cancel does
 * nothing.
 */
package unnamed;

class ActionCallback4 implements ShareChooserActions {
   ActionCallback4(ShareActionPanel panel) {
      this.panel = panel;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onShare() {
      panel.dialog.share(ShareActionPanel.getShareConfig(panel).getShareUrl());
   }

   final ShareActionPanel panel;
}

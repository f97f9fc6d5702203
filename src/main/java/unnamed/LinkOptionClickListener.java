/*
 * Handles a click on the three-photo preview. It selects type 1 and redraws; with a controller, it
 * marks the link selected and opens the payload's qqUrl once shareData is set. The click report is
 * sent even when there is no controller.
 */
package unnamed;

import android.view.View;

class LinkOptionClickListener implements View.OnClickListener {
   final AlbumShareView owner;
   final AlbumPhotoController callback;

   LinkOptionClickListener(AlbumShareView owner, AlbumPhotoController callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      this.owner.selectedType = 1;
      this.owner.updateSelection();
      if(this.callback != null) {
         this.callback.setLinkSelected(true);
         if(this.owner.shareData != null) {
            WebLauncher.launch(this.owner.shareData.qqUrl, this.owner.context, null);
         }
      }

      StatReporter.getInstance().report(724, 1, "1", true, null);
   }
}

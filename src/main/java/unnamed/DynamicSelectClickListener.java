/*
 * Handles a click on the dynamic container by selecting type 2 and redrawing, then asks the
 * controller to hide its selector. Unlike the cover-preview click, it opens no page.
 */
package unnamed;

import android.view.View;

class DynamicSelectClickListener implements View.OnClickListener {
   final AlbumShareView owner;
   final AlbumPhotoController callback;

   DynamicSelectClickListener(AlbumShareView owner, AlbumPhotoController callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      this.owner.selectedType = 2;
      this.owner.updateSelection();
      if(this.callback != null) {
         this.callback.setSelectorVisible(false);
      }

   }
}

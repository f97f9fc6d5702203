/*
 * Handles a click on the link container by selecting type 1 and redrawing, with no controller call
 * beyond what updateSelection reports.
 */
package unnamed;

import android.view.View;

class LinkSelectClickListener implements View.OnClickListener {
   final AlbumShareView owner;

   LinkSelectClickListener(AlbumShareView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      this.owner.selectedType = 1;
      this.owner.updateSelection();
   }
}

/*
 * Handles the no button of a category face hint by passing the adapter's current list and the
 * position captured at bind time to its action listener.
 */
package unnamed;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
   final PhotoCategoryAdapter adapter;
   final int position;

   NegativeClickListener(PhotoCategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View v) {
      if(this.adapter.actionListener != null) {
         this.adapter.actionListener.onNegative(this.adapter.items, this.position);
      }

   }
}

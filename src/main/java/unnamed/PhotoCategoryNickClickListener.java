package unnamed;

import android.view.View;

/**
 * Reports the position captured at bind time to itemListener. Does nothing while no listener is
 * set.
 */
class PhotoCategoryNickClickListener implements View.OnClickListener {
   final PhotoCategoryAdapter adapter;
   final int position;

   PhotoCategoryNickClickListener(PhotoCategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View v) {
      if(this.adapter.itemListener != null) {
         this.adapter.itemListener.onItemClick(this.position);
      }

   }
}

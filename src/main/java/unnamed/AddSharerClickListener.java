/*
 * Opens the friend picker from the share grid's add cell, but only once album data is loaded.
 */
package unnamed;

import android.view.View;

import com.syteria.misc.localphoto.ui.QzonePhotoGroupDetailActivity;

class AddSharerClickListener implements View.OnClickListener {
   final ShareGridAdapter adapter;

   AddSharerClickListener(ShareGridAdapter adapter) {
      this.adapter = adapter;
   }

   public void onClick(View v) {
      if(this.adapter.albumData != null) {
         // The cap is the max share count minus current picks; with a max of 10 and 3 selected, 7
         // may be added.
         ToastManager.getInstance().selectFriends((QzonePhotoGroupDetailActivity)this.adapter.context, 1, AlbumManager2.getInstance().getMaxShareCount() - this.adapter.getSelectedCount(), -1, 12, this.adapter.albumData.getAlreadySharingOwnerList(), false);
      }

   }
}

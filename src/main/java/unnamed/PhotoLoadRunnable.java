/*
 * Runnable that loads the photo of one adapter item at a given position and state, and records in
 * the adapter's loaded flag whether a load was started.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

class PhotoLoadRunnable implements Runnable {
   final PictureAdapter adapter;
   final int position;
   final int state;

   PhotoLoadRunnable(PictureAdapter adapter, int position, int state) {
      this.adapter = adapter;
      this.position = position;
      this.state = state;
      // Touching a class from another dex keeps this class from being pre-verified
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      PhotoInfo info = this.adapter.getItem(this.position);
      // A missing item or one already loaded sets loaded to false and returns without calling
      // loadPhoto.
      if(info == null || info.isLoaded) {
         this.adapter.loaded = false;
         return;
      }

      this.adapter.loadPhoto(this.position, this.state);
      this.adapter.loaded = true;
   }
}

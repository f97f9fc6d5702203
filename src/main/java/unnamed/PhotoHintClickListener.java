package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

class PhotoHintClickListener implements View.OnClickListener {
   final PictureAdapter adapter;

   PhotoHintClickListener(PictureAdapter adapter) {
      this.adapter = adapter;
      // Touching a class from another dex keeps this class from being pre-verified
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onClick(View view) {
      // The tag must hold the position as text. A missing tag throws NullPointerException, and
      // non-numeric text throws NumberFormatException.
      int position = Integer.valueOf(view.getTag().toString());
      // Only items of type 2 react. The hint is removed from layout before the
      // control view is shown.
      if(2 == ((PhotoInfo)this.adapter.getItem(position)).type) {
         view.setVisibility(View.GONE);
         this.adapter.controlView.showWithTimeout(2);
      }

   }
}

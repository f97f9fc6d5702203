package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

import cooperation.qzone.util.QZLog;

public class FullscreenGestureListener implements CellLayoutCallback {
   public FullscreenGestureListener(QzoneVideoFullscreenRecommendActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTap(View view) {
   }

   @Override
   public void onDown() {
   }

   @Override
   public void onUp() {
   }

   @Override
   public void onLongPress() {
   }

   @Override
   public void onScrollStart() {
   }

   /**
    * The direction flag must be set before handleSwipe, which acts on it.
    */
   @Override
   public void onSwipeUp() {
      if(QZLog.isDevelopLevel()) {
         QZLog.d("QzoneVideoFullscreenRecommendActivity", 4, "==============gesture move up==================");
      }

      QzoneVideoFullscreenRecommendActivity.setSwipeUp(this.activity, true);
      QzoneVideoFullscreenRecommendActivity.handleSwipe(this.activity);
   }

   /**
    * Same order as onSwipeUp, with the flag false.
    */
   @Override
   public void onSwipeDown() {
      if(QZLog.isDevelopLevel()) {
         QZLog.d("QzoneVideoFullscreenRecommendActivity", 4, "==============gesture move down==================");
      }

      QzoneVideoFullscreenRecommendActivity.setSwipeUp(this.activity, false);
      QzoneVideoFullscreenRecommendActivity.handleSwipe(this.activity);
   }

   /**
    * The back gesture and swipe-dismiss both finish the activity. onSwipeCancel does nothing.
    */
   @Override
   public void onBackGesture() {
      this.activity.finish();
   }

   @Override
   public void onSwipeDismiss(View view, boolean flag) {
      this.activity.finish();
   }

   @Override
   public void onSwipeCancel(View view, boolean flag) {
   }

   final QzoneVideoFullscreenRecommendActivity activity;
}

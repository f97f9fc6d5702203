/*
 * Maps player controller gestures onto the full-screen recommend activity. Vertical swipes move to
 * another item through switchItem, logging first at develop level. A right swipe or any
 * full-screen change finishes the activity. The remaining controller events, including back, play,
 * pause and mute, are ignored.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

import cooperation.qzone.util.QZLog;

public class FullscreenGestureListener implements VideoControllerView$OnControllerEventListener {
   public FullscreenGestureListener(QzoneVideoFullscreenRecommendActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onBackClicked(View view) {
   }

   @Override
   public void onPlay() {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onTipFinished() {
   }

   @Override
   public void onUrlSelected() {
   }

   /**
    * The direction goes to switchItem, true for up.
    */
   @Override
   public void onSwipeUp() {
      if(QZLog.isDevelopLevel()) {
         QZLog.d("QzoneVideoFullscreenRecommendActivity", 4, "==============gesture move up==================");
      }

      QzoneVideoFullscreenRecommendActivity.switchItem(this.activity, true);
   }

   @Override
   public void onSwipeDown() {
      if(QZLog.isDevelopLevel()) {
         QZLog.d("QzoneVideoFullscreenRecommendActivity", 4, "==============gesture move down==================");
      }

      QzoneVideoFullscreenRecommendActivity.switchItem(this.activity, false);
   }

   /**
    * A swipe right and leaving full screen both finish the activity. onMuteChanged does nothing.
    */
   @Override
   public void onSwipeRight() {
      this.activity.finish();
   }

   @Override
   public void onFullScreenChanged(View view, boolean flag) {
      // The flag is not checked, so a change in either direction finishes the activity.
      this.activity.finish();
   }

   @Override
   public void onMuteChanged(View view, boolean flag) {
   }

   @Override
   public void onFinished() {
   }

   final QzoneVideoFullscreenRecommendActivity activity;
}

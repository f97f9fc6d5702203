/*
 * Applies a loaded cover drawable as the background of the video view's background view. The video
 * view is reached through the listener that created the task, and nothing happens when the
 * drawable or the background view is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class CoverDrawableTask implements Runnable {
   final CoverImageLoadListener listener;
   final Drawable drawable;

   CoverDrawableTask(CoverImageLoadListener listener, Drawable drawable) {
      this.listener = listener;
      this.drawable = drawable;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(this.drawable != null && QzoneVideoRecommendVideoView.getBackgroundView(this.listener.videoView) != null) {
         QzoneVideoRecommendVideoView.getBackgroundView(this.listener.videoView).setBackgroundDrawable(this.drawable);
         // On the 0–255 alpha scale, 128 dims the new background to about half opacity.
         QzoneVideoRecommendVideoView.getBackgroundView(this.listener.videoView).getBackground().setAlpha(128);
      }

   }
}

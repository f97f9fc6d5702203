/*
 * Animation callback that, when an animation ends, posts the BaseVideo$7$1 task to the UI thread
 * with this listener as its argument.
 */
package unnamed;

import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo$7$1;

public class VideoAnimationListener implements Animation.AnimationListener {
   public final BaseVideo video;

   public VideoAnimationListener(BaseVideo video) {
      this.video = video;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // The task receives this listener, so it reaches the video through the public video field.
      PlayerLogUtil.runOnUiThread(new BaseVideo$7$1(this));
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}

/*
 * Tap handler that hides the video's HUD and marks it as hidden by the user.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class VideoHudHider implements TapListener {
   final BaseVideo video;

   public VideoHudHider(BaseVideo video) {
      this.video = video;
   }

   @Override
   public boolean onTap() {
      // Acts only when the HUD is VISIBLE (0); it sets GONE (8) and records that the hide was
      // manual.
      if(this.video.mHudView != null && this.video.mHudView.getVisibility() == 0) {
         BaseVideo.setViewVisibility(this.video.mHudView, 8);
         this.video.mHudViewIsHideManually = true;
      }

      return true;
   }
}

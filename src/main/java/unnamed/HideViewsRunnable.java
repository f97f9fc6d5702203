package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class HideViewsRunnable implements Runnable {
   final FeedAutoVideo video;

   public HideViewsRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // Live info animation is turned off before the live stat icons and texts are hidden.
      this.video.setLiveInfoAnimated(false);
      // Each view changes only if it exists and is VISIBLE (0). Views that are INVISIBLE or
      // already GONE keep their current state.
      if(this.video.liveTimeIcon != null && this.video.liveTimeIcon.getVisibility() == 0) {
         this.video.liveTimeIcon.setVisibility(8);
      }

      if(this.video.liveUserIcon != null && this.video.liveUserIcon.getVisibility() == 0) {
         this.video.liveUserIcon.setVisibility(8);
      }

      if(this.video.liveLikeIcon != null && this.video.liveLikeIcon.getVisibility() == 0) {
         this.video.liveLikeIcon.setVisibility(8);
      }

      if(this.video.liveTimeText != null && this.video.liveTimeText.getVisibility() == 0) {
         this.video.liveTimeText.setVisibility(8);
      }

      if(this.video.liveViewerCountText != null && this.video.liveViewerCountText.getVisibility() == 0) {
         this.video.liveViewerCountText.setVisibility(8);
      }

      if(this.video.liveLikeCountText != null && this.video.liveLikeCountText.getVisibility() == 0) {
         this.video.liveLikeCountText.setVisibility(8);
      }

   }
}

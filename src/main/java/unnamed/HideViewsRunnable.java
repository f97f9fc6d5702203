/*
 * Clears the live information overlay of a FeedAutoVideo: live-info animation is turned off, then
 * the time, viewer and like icons and their text labels are hidden. Each of the six views is
 * checked on its own.
 */
package unnamed;

import android.view.View;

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
      // Animation is disabled before the views are hidden, so they disappear at once; the play
      // listener turns it back on with setLiveInfoAnimated(true) after stop, completion or error.
      this.video.setLiveInfoAnimated(false);
      // Each view changes only if it exists and is VISIBLE. Views that are INVISIBLE or
      // already GONE keep their current state.
      if(this.video.liveTimeIcon != null && this.video.liveTimeIcon.getVisibility() == View.VISIBLE) {
         this.video.liveTimeIcon.setVisibility(View.GONE);
      }

      if(this.video.liveUserIcon != null && this.video.liveUserIcon.getVisibility() == View.VISIBLE) {
         this.video.liveUserIcon.setVisibility(View.GONE);
      }

      if(this.video.liveLikeIcon != null && this.video.liveLikeIcon.getVisibility() == View.VISIBLE) {
         this.video.liveLikeIcon.setVisibility(View.GONE);
      }

      if(this.video.liveTimeText != null && this.video.liveTimeText.getVisibility() == View.VISIBLE) {
         this.video.liveTimeText.setVisibility(View.GONE);
      }

      if(this.video.liveViewerCountText != null && this.video.liveViewerCountText.getVisibility() == View.VISIBLE) {
         this.video.liveViewerCountText.setVisibility(View.GONE);
      }

      if(this.video.liveLikeCountText != null && this.video.liveLikeCountText.getVisibility() == View.VISIBLE) {
         this.video.liveLikeCountText.setVisibility(View.GONE);
      }

   }
}

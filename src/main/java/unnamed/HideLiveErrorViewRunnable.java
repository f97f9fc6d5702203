/*
 * Hides the live error container of a FeedAutoVideo and, if the video is not playing, brings back
 * the play icon on its cover. It undoes what ShowLiveErrorViewRunnable does.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AutoVideoCover;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class HideLiveErrorViewRunnable implements Runnable {
   final FeedAutoVideo video;

   public HideLiveErrorViewRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      this.video.logLiveEvent("FeedAutoVideo", "hideLiveErrorView");
      this.video.liveErrorContainer.setVisibility(View.GONE);
      // The cover must be an AutoVideoCover for the cast; postInvalidate makes it redraw with the
      // icon from any thread.
      if(this.video.cover != null && !this.video.isCurrentPlaying()) {
         ((AutoVideoCover) this.video.cover).setShowPlayIcon(true);
         this.video.cover.postInvalidate();
      }

   }
}

/*
 * Shows the live error container of a FeedAutoVideo and hides the play icon on its cover while the
 * error is showing. HideLiveErrorViewRunnable reverses both.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AutoVideoCover;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class ShowLiveErrorViewRunnable implements Runnable {
   final FeedAutoVideo video;

   public ShowLiveErrorViewRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // 0 is View.VISIBLE, so the work runs only if the container exists and is not already shown;
      // the cover, when present, must be an AutoVideoCover.
      if(this.video.liveErrorContainer != null && this.video.liveErrorContainer.getVisibility() != 0) {
         if(this.video.cover != null) {
        	 ((AutoVideoCover) this.video.cover).setShowPlayIcon(false);
        	 this.video.cover.postInvalidate();
         }

         this.video.liveErrorContainer.setVisibility(View.VISIBLE);
      }
   }
}

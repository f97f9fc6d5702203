/*
 * Hides the enter-live-room hint container of a FeedAutoVideo and logs the change.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class HideLiveRoomHintRunnable implements Runnable {
   final FeedAutoVideo video;

   public HideLiveRoomHintRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // Hiding and logging happen only if the container exists and is not already GONE, so
      // repeated runs log once.
      if(this.video.enterRoomHintContainer != null && this.video.enterRoomHintContainer.getVisibility() != View.GONE) {
         this.video.enterRoomHintContainer.setVisibility(View.GONE);
         this.video.logLiveEvent("FeedAutoVideo", "hideEnterLiveRoomHint");
      }
   }
}

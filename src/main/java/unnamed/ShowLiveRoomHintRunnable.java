/*
 * Shows the enter-live-room hint container of a FeedAutoVideo and logs it.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class ShowLiveRoomHintRunnable implements Runnable {
   final FeedAutoVideo video;

   public ShowLiveRoomHintRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // 0 is View.VISIBLE; showing and logging happen only if the container exists and is hidden,
      // the mirror of HideLiveRoomHintRunnable.
      if(this.video.enterRoomHintContainer != null && this.video.enterRoomHintContainer.getVisibility() != 0) {
         this.video.enterRoomHintContainer.setVisibility(View.VISIBLE);
         this.video.logLiveEvent("FeedAutoVideo", "showEnterLiveRoomHint");
      }
   }
}

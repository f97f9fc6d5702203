/*
 * Calls release on the given FeedAutoVideo when run, whether it is started as a thread or posted
 * as a Runnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class FeedVideoReleaseThread extends Thread {
   
	final FeedAutoVideo video;

   public FeedVideoReleaseThread(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      this.video.release();
   }
}

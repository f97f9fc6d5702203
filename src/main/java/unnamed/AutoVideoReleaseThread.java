/*
 * Releases the owning listener's video when run; AutoVideoPlayListener posts it through
 * PlayerUtils when a non-live clip in a feed with a live cell completes.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class AutoVideoReleaseThread extends Thread {
   final AutoVideoPlayListener owner;

   AutoVideoReleaseThread(AutoVideoPlayListener owner) {
      super();
      this.owner = owner;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      this.owner.video.release();
   }
}

/*
 * Binds the live-cell data of the video's feed to the FeedAutoVideo when run; feedData must be set
 * before it runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class LiveCellLoadThread extends Thread {
   final FeedAutoVideo video;

   public LiveCellLoadThread(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      this.video.bindLiveInfo(this.video.feedData.getCellLive());
   }
}

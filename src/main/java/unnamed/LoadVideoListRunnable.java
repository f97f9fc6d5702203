/*
 * Fetches the video list of the FeedAutoVideo's feed through FeedVideoHelper and passes it to
 * showRecommendVideos.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class LoadVideoListRunnable implements Runnable {
   final FeedAutoVideo video;

   public LoadVideoListRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      ArrayList list = FeedVideoHelper.getVideoList(this.video.feedData);
      if(list != null) {
         list.size();
      }

      // The list is passed as is, so showRecommendVideos may receive null when the helper returns
      // none.
      this.video.showRecommendVideos(list);
   }
}

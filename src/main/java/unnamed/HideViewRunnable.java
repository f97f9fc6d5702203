/*
 * Sets the recommendation view of a FeedAutoVideo to GONE when run; that view must not be null.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class HideViewRunnable implements Runnable {
   final FeedAutoVideo video;

   public HideViewRunnable(FeedAutoVideo feedvideo) {
      super();
      this.video = feedvideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      this.video.recommendView.setVisibility(View.GONE);
   }
}

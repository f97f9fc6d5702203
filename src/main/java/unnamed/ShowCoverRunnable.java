/*
 * Makes the recommendation title of the listener's video VISIBLE, if the title exists;
 * AutoVideoPlayListener posts it through PlayerUtils at each play start.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

class ShowCoverRunnable implements Runnable {
   final AutoVideoPlayListener owner;

   ShowCoverRunnable(AutoVideoPlayListener owner) {
      super();
      this.owner = owner;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      if(FeedAutoVideo.getRecommendTitleText(owner.video) != null) {
    	  FeedAutoVideo.getRecommendTitleText(owner.video).setVisibility(View.VISIBLE);
      }
   }
}

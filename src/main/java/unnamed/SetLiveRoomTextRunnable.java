/*
 * Sets the enter-live-room hint text of a FeedAutoVideo and notifies it that the live status
 * changed. An empty text or a missing hint view logs an error instead.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class SetLiveRoomTextRunnable implements Runnable {
   final FeedAutoVideo video;
   final String text;

   public SetLiveRoomTextRunnable(FeedAutoVideo feedvideo, String s) {
      super();
      this.video = feedvideo;
      this.text = s;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // onLiveStatusChanged is called only after a non-empty text has been set, so an empty hint
      // never triggers a status change.
      if(!TextUtils.isEmpty(this.text) && this.video.enterRoomHintView != null) {
         this.video.enterRoomHintView.setText(this.text);
         this.video.onLiveStatusChanged();
      } else {
    	  this.video.logLiveEvent("FeedAutoVideo", "setEnterLiveRoom" + " error");
      }
   }
}

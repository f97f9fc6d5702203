/*
 * Sets or clears the background of a FeedAutoVideo's live-info layout. When visible is false the
 * background is removed; otherwise a drawable from FeedResources is applied, and a null drawable
 * leaves the current background unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import mqq.app.MobileQQ;

public class SetBackgroundRunnable implements Runnable {
   final FeedAutoVideo video;
   /**
    * Fixed at construction, so a posted instance applies the state chosen when it was created, not
    * the state at run time.
    */
   final boolean visible;

   public SetBackgroundRunnable(FeedAutoVideo feedvideo, boolean visible) {
      super();
      this.video = feedvideo;
      this.visible = visible;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      if(!this.visible) {
         // setBackground exists from API 16 (JELLY_BEAN); older devices need the deprecated
         // setBackgroundDrawable, which has the same effect.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.video.liveInfoLayout.setBackground((Drawable)null);
         } else {
            this.video.liveInfoLayout.setBackgroundDrawable((Drawable)null);
         }
      } else {
         // The resource is resolved through the global feed context rather than the view's own
         // context.
         Drawable drawable = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(740));
         if(drawable != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
               this.video.liveInfoLayout.setBackground(drawable);
            } else {
               this.video.liveInfoLayout.setBackgroundDrawable(drawable);
            }
         }
      }
   }
}

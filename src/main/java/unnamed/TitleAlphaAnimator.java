/*
 * Runnable that keeps reposting itself on the title view's main handler to animate the avatar
 * area's progress. Each run eases progress toward 1 every 5 ms, snaps it to 1 once close enough,
 * holds for 1000 ms, then resets it to 0 and starts again. Redraws happen only when the nickname
 * flash setting is on, and nothing here stops the loop.
 */
package unnamed;

import android.os.Build;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;

import mqq.app.MobileQQ;

public class TitleAlphaAnimator implements Runnable {
   final FeedTitleView titleView;


   public TitleAlphaAnimator(FeedTitleView view) {
      this.titleView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   public void run() {
      this.titleView.avatarArea.setAnimating(true);
      float progress = this.titleView.avatarArea.getProgress();
      // The snap threshold is 0.9 before Lollipop and 0.999 from Lollipop on; starting from 0 that
      // takes about 11 or 31 easing steps.
      if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || progress >= 0.9F) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || progress >= 0.999F)) {
         if(progress < 1.0F) {
            this.titleView.avatarArea.setProgress(1.0F);
            if(FeedEnv.getInstance().isNickNameFlashEnabled()) {
               if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                  this.titleView.requestLayout();
               } else {
                  this.titleView.avatarArea.invalidate();
               }
            }
         } else {
            // Reached only when progress is already at least 1, after the one-second hold.
            this.titleView.avatarArea.setProgress(0.0F);
            if(FeedEnv.getInstance().isNickNameFlashEnabled()) {
               this.titleView.avatarArea.invalidate();
            }
         }
      } else {
         // Ease towards 1 by a fifth of the remaining distance per step
         progress += 0.2F * (1.0F - progress);
         this.titleView.avatarArea.setProgress(progress);
         if(FeedEnv.getInstance().isNickNameFlashEnabled()) {
            this.titleView.avatarArea.invalidate();
         }
      }

      // The delay is chosen from the progress just set: 1000 ms after snapping to 1, 5 ms
      // otherwise, including right after a reset to 0.
      if(this.titleView.avatarArea.getProgress() >= 1.0F) {
         this.titleView.mainHandler.postDelayed(this, 1000L);
      } else {
         this.titleView.mainHandler.postDelayed(this, 5L);
      }

   }
}

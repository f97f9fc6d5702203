/*
 * Runnable that, when the rapid-forward layout of the given FeedAutoVideo is showing, slides it
 * sideways out of place over 300 ms and leaves what follows to FeedAutoVideo$29$1.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.TranslateAnimation;
import android.view.View;

class FeedAutoVideo$29 implements Runnable {
   final FeedAutoVideo autoVideo;

   FeedAutoVideo$29(FeedAutoVideo video) {
      this.autoVideo = video;
   }

   @Override
   public void run() {
      // Does nothing when the layout is null or not VISIBLE.
      if(this.autoVideo.mRapidForwardLayout != null && this.autoVideo.mRapidForwardLayout.getVisibility() == View.VISIBLE) {
         // slide the layout out to the right
         TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 1.0F, 1, 0.0F, 1, 0.0F);
         // Type 1 is Animation.RELATIVE_TO_SELF, so the view moves by its own full width on X and
         // not at all on Y.
         animation.setDuration(300L);
         animation.setAnimationListener(new FeedAutoVideo$29$1(this));
         this.autoVideo.mRapidForwardLayout.startAnimation(animation);
      }

   }
}

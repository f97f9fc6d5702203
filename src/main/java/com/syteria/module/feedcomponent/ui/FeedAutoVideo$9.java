/*
 * Runnable that fades the friend-like description from opaque to transparent over one second,
 * once, and leaves hiding it to FeedAutoVideo$9$1 when the fade ends.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.AlphaAnimation;

class FeedAutoVideo$9 implements Runnable {
   final FeedAutoVideo autoVideo;

   FeedAutoVideo$9(FeedAutoVideo video) {
      this.autoVideo = video;
   }

   @Override
   public void run() {
      // Only a view that is VISIBLE (0) is faded, so a run after it has gone does nothing.
      if(this.autoVideo.mFriendLikeVideoDesc != null && this.autoVideo.mFriendLikeVideoDesc.getVisibility() == 0) {
         AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setDuration(1000L);
         animation.setRepeatCount(0);
         animation.setAnimationListener(new FeedAutoVideo$9$1(this));
         this.autoVideo.mFriendLikeVideoDesc.startAnimation(animation);
      }

   }
}

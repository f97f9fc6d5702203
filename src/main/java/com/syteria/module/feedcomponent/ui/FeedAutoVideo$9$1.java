/*
 * Animation listener for the friend-like description fade: when the fade ends it sets the view to
 * GONE (8), so the view no longer takes layout space, unless the view is null by then.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;

class FeedAutoVideo$9$1 implements Animation.AnimationListener {
   final FeedAutoVideo$9 task;

   FeedAutoVideo$9$1(FeedAutoVideo$9 runnable) {
      this.task = runnable;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      if(this.task.autoVideo.mFriendLikeVideoDesc != null) {
         this.task.autoVideo.mFriendLikeVideoDesc.setVisibility(8);
      }

   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}

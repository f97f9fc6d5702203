package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;

class FeedAutoVideo$9$1 implements Animation.AnimationListener {
   final FeedAutoVideo$9 this$1;

   FeedAutoVideo$9$1(FeedAutoVideo$9 runnable) {
      this.this$1 = runnable;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      if(this.this$1.this$0.mFriendLikeVideoDesc != null) {
         // Without GONE the view would return to full opacity when the fade ends.
         this.this$1.this$0.mFriendLikeVideoDesc.setVisibility(8);
      }

   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}

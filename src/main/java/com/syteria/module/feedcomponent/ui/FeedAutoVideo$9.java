package com.syteria.module.feedcomponent.ui;

import android.view.animation.AlphaAnimation;

class FeedAutoVideo$9 implements Runnable {
   final FeedAutoVideo this$0;

   FeedAutoVideo$9(FeedAutoVideo video) {
      this.this$0 = video;
   }

   @Override
   public void run() {
      // Only a visible description is faded out, over 1 s with no repeat.
      if(this.this$0.mFriendLikeVideoDesc != null && this.this$0.mFriendLikeVideoDesc.getVisibility() == 0) {
         AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setDuration(1000L);
         animation.setRepeatCount(0);
         // The listener hides the view once the fade finishes.
         animation.setAnimationListener(new FeedAutoVideo$9$1(this));
         this.this$0.mFriendLikeVideoDesc.startAnimation(animation);
      }

   }
}

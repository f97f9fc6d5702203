package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$8$1 implements Runnable {
   final FeedAutoVideo$8 this$1;

   FeedAutoVideo$8$1(FeedAutoVideo$8 listener) {
      this.this$1 = listener;
   }

   @Override
   public void run() {
      // Makes the friend-like description visible after play start; it does nothing when the view
      // is null.
      if(this.this$1.this$0.mFriendLikeVideoDesc != null) {
         this.this$1.this$0.mFriendLikeVideoDesc.setVisibility(0);
      }

   }
}

/*
 * Runnable posted at play start that sets the friend-like description to VISIBLE (0) again, and
 * skips it when that view is null.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$8$1 implements Runnable {
   final FeedAutoVideo$8 playInfoListener;

   FeedAutoVideo$8$1(FeedAutoVideo$8 listener) {
      this.playInfoListener = listener;
   }

   @Override
   public void run() {
      if(this.playInfoListener.autoVideo.mFriendLikeVideoDesc != null) {
         this.playInfoListener.autoVideo.mFriendLikeVideoDesc.setVisibility(0);
      }

   }
}

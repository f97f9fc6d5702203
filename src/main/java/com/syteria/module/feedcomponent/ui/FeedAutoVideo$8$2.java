/*
 * Thread subclass whose run starts the live-end animation; it is handed to PlayerLogUtil.post as a
 * Runnable when a live feed completes.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$8$2 extends Thread {
   final FeedAutoVideo$8 playInfoListener;

   FeedAutoVideo$8$2(FeedAutoVideo$8 listener) {
      this.playInfoListener = listener;
   }

   @Override
   public void run() {
      this.playInfoListener.autoVideo.startLiveEndAnimation();
   }
}

package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$8$2 extends Thread {
   final FeedAutoVideo$8 this$1;

   FeedAutoVideo$8$2(FeedAutoVideo$8 listener) {
      this.this$1 = listener;
   }

   @Override
   public void run() {
      // Posted as a plain Runnable, so no separate thread is started.
      this.this$1.this$0.startLiveEndAnimation();
   }
}

package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$4 implements Runnable {
   final FeedAutoVideo this$0;

   FeedAutoVideo$4(FeedAutoVideo video) {
      this.this$0 = video;
   }

   @Override
   public void run() {
      // Posted task that swaps the volume icon to drawable 922.
      this.this$0.mGdtAdVideoVolumeImg.setImageDrawable(this.this$0.getResDrawable(922));
   }
}

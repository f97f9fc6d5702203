package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$5 implements Runnable {
   final FeedAutoVideo this$0;

   FeedAutoVideo$5(FeedAutoVideo video) {
      this.this$0 = video;
   }

   @Override
   public void run() {
      // Posted task that swaps the volume icon to drawable 923.
      this.this$0.mGdtAdVideoVolumeImg.setImageDrawable(this.this$0.getResDrawable(923));
   }
}

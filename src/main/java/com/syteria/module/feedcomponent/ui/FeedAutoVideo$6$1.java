package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$6$1 implements Runnable {
   final FeedAutoVideo$6 this$1;

   FeedAutoVideo$6$1(FeedAutoVideo$6 listener) {
      this.this$1 = listener;
   }

   @Override
   public void run() {
      // Reapplies the volume icons 500 ms after a volume button click.
      this.this$1.this$0.setGdtVideoVolumeIcon(this.this$1.val$volumeOpenIcon, this.this$1.val$volumeCloseIcon);
   }
}

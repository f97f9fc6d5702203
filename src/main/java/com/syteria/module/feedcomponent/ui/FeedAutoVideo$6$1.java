/*
 * Runnable posted by the volume click listener that calls setGdtVideoVolumeIcon again on the same
 * FeedAutoVideo with the open and close icons that listener captured.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$6$1 implements Runnable {
   final FeedAutoVideo$6 clickListener;

   FeedAutoVideo$6$1(FeedAutoVideo$6 listener) {
      this.clickListener = listener;
   }

   @Override
   public void run() {
      this.clickListener.autoVideo.setGdtVideoVolumeIcon(this.clickListener.volumeOpenIcon, this.clickListener.volumeCloseIcon);
   }
}

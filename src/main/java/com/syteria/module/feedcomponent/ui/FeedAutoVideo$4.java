/*
 * Runnable that sets the Gdt ad volume icon to the drawable FeedAutoVideo.getResDrawable returns
 * for 922.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$4 implements Runnable {
   final FeedAutoVideo autoVideo;

   FeedAutoVideo$4(FeedAutoVideo video) {
      this.autoVideo = video;
   }

   @Override
   public void run() {
      this.autoVideo.mGdtAdVideoVolumeImg.setImageDrawable(this.autoVideo.getResDrawable(922));
   }
}

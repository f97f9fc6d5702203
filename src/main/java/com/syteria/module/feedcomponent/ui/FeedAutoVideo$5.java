/*
 * Runnable that sets the Gdt ad volume icon to the drawable getResDrawable returns for 923, the
 * counterpart of FeedAutoVideo$4.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$5 implements Runnable {
   final FeedAutoVideo autoVideo;

   FeedAutoVideo$5(FeedAutoVideo video) {
      this.autoVideo = video;
   }

   @Override
   public void run() {
      this.autoVideo.mGdtAdVideoVolumeImg.setImageDrawable(this.autoVideo.getResDrawable(923));
   }
}

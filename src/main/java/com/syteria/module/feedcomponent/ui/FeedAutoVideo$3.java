/*
 * Runnable that shows the Gdt ad volume icon and sets the time view's right padding to 30 dp so
 * the icon has room.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.util.ViewUtils;

class FeedAutoVideo$3 implements Runnable {
   final FeedAutoVideo autoVideo;

   FeedAutoVideo$3(FeedAutoVideo video) {
      this.autoVideo = video;
   }

   @Override
   public void run() {
      // 0 is View.VISIBLE; mGdtAdVideoVolumeImg is used without a null check, so it must be set
      // before this runs.
      this.autoVideo.mGdtAdVideoVolumeImg.setVisibility(0);
      // leave room on the right of the time view for the volume icon
      if(this.autoVideo.mTimeview != null && this.autoVideo.mTimeview.getPaddingRight() != ViewUtils.dpToPx(30.0F)) {
         // Padding is only reset when it differs, and the other three sides keep their current
         // values.
         this.autoVideo.mTimeview.setPadding(this.autoVideo.mTimeview.getPaddingLeft(), this.autoVideo.mTimeview.getPaddingTop(), ViewUtils.dpToPx(30.0F), this.autoVideo.mTimeview.getPaddingBottom());
      }

   }
}

package com.syteria.module.feedcomponent.ui;

import com.syteria.util.ViewUtils;

class FeedAutoVideo$3 implements Runnable {
   final FeedAutoVideo this$0;

   FeedAutoVideo$3(FeedAutoVideo video) {
      this.this$0 = video;
   }

   @Override
   public void run() {
      // The volume icon is shown unconditionally; only the time view is null-checked.
      this.this$0.mGdtAdVideoVolumeImg.setVisibility(0);
      // leave room on the right of the time view for the volume icon
      if(this.this$0.mTimeview != null && this.this$0.mTimeview.getPaddingRight() != ViewUtils.dpToPx(30.0F)) {
         // Padding is rewritten only when it differs from 30 dp, and the other three sides keep
         // their values.
         this.this$0.mTimeview.setPadding(this.this$0.mTimeview.getPaddingLeft(), this.this$0.mTimeview.getPaddingTop(), ViewUtils.dpToPx(30.0F), this.this$0.mTimeview.getPaddingBottom());
      }

   }
}

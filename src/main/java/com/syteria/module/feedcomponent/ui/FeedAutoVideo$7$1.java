package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

class FeedAutoVideo$7$1 implements Runnable {
   final FeedAutoVideo$7 this$1;
   final Drawable val$drawable;

   FeedAutoVideo$7$1(FeedAutoVideo$7 listener, Drawable drawable) {
      this.this$1 = listener;
      this.val$drawable = drawable;
   }

   @Override
   public void run() {
      // The background is set only if the video view has not been collected.
      if(this.this$1.feedAutoVideoWeakReference != null && this.this$1.feedAutoVideoWeakReference.get() != null) {
         ((FeedAutoVideo)this.this$1.feedAutoVideoWeakReference.get()).setBackgroundDrawable(this.val$drawable);
      }

   }
}

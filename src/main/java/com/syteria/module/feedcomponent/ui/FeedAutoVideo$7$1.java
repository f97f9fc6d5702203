/*
 * Runnable that sets a loaded drawable as the FeedAutoVideo's background, reaching the view only
 * through the load listener's weak reference.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

class FeedAutoVideo$7$1 implements Runnable {
   final FeedAutoVideo$7 loadListener;
   final Drawable drawable;

   FeedAutoVideo$7$1(FeedAutoVideo$7 listener, Drawable drawable) {
      this.loadListener = listener;
      this.drawable = drawable;
   }

   @Override
   public void run() {
      // If the reference is null or its view has been collected, the drawable is dropped and
      // nothing changes.
      if(this.loadListener.feedAutoVideoWeakReference != null && this.loadListener.feedAutoVideoWeakReference.get() != null) {
         ((FeedAutoVideo)this.loadListener.feedAutoVideoWeakReference.get()).setBackgroundDrawable(this.drawable);
      }

   }
}

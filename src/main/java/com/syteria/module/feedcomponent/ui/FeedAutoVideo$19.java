/*
 * Posted task that sets or clears the background of the owner's live-info layout according to the
 * captured flag. False removes the background. True loads a drawable looked up through
 * FeedResources, using the global context's resources.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import unnamed.FeedGlobalEnv2;

class FeedAutoVideo$19
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  final boolean visibility;
  
  FeedAutoVideo$19(FeedAutoVideo paramFeedAutoVideo, boolean paramBoolean)
  {
    this.autoVideo = paramFeedAutoVideo;
    this.visibility = paramBoolean;
  }
  
  public void run()
  {
    if (!this.visibility)
    {
      // setBackground only exists from API 16, so older devices use setBackgroundDrawable, which
      // has the same effect.
      if (Build.VERSION.SDK_INT >= 16) {
        this.autoVideo.mLiveInfoLinearLayout.setBackground(null);
      } else {
        this.autoVideo.mLiveInfoLinearLayout.setBackgroundDrawable(null);
      }
    }
    else
    {
      Drawable localDrawable = FeedGlobalEnv2.getContext().getResources().getDrawable(FeedResources.getDrawableId(740));
      // If the drawable lookup yields null, the current background is left in place rather than
      // cleared.
      if (localDrawable != null) {
        if (Build.VERSION.SDK_INT >= 16) {
          this.autoVideo.mLiveInfoLinearLayout.setBackground(localDrawable);
        } else {
          this.autoVideo.mLiveInfoLinearLayout.setBackgroundDrawable(localDrawable);
        }
      }
    }
  }
}

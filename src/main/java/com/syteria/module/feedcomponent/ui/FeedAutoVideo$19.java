package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import unnamed.FeedGlobalEnv2;

class FeedAutoVideo$19
  implements Runnable
{
  final FeedAutoVideo this$0;
  final boolean val$visibility;
  
  FeedAutoVideo$19(FeedAutoVideo paramFeedAutoVideo, boolean paramBoolean)
  {
    this.this$0 = paramFeedAutoVideo;
    this.val$visibility = paramBoolean;
  }
  
  public void run()
  {
    // false clears the background. true loads the drawable, and if it is null the old background
    // is kept.
    if (!this.val$visibility)
    {
      // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
      if (Build.VERSION.SDK_INT >= 16) {
        this.this$0.mLiveInfoLinearLayout.setBackground(null);
      } else {
        this.this$0.mLiveInfoLinearLayout.setBackgroundDrawable(null);
      }
    }
    else
    {
      Drawable localDrawable = FeedGlobalEnv2.getContext().getResources().getDrawable(FeedResources.getDrawableId(740));
      if (localDrawable != null) {
        if (Build.VERSION.SDK_INT >= 16) {
          this.this$0.mLiveInfoLinearLayout.setBackground(localDrawable);
        } else {
          this.this$0.mLiveInfoLinearLayout.setBackgroundDrawable(localDrawable);
        }
      }
    }
  }
}

package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.view.LayoutInflater;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;


class FeedAutoVideo$28
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$28(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * Builds the layout once and reuses it on later runs. Every run replays the slide-in and reports
   * event 1.
   */
  public void run()
  {
    if (this.this$0.mIsNeedRapidForwardLayout)
    {
      if (this.this$0.mRapidForwardLayout == null)
      {
        this.this$0.mRapidForwardLayout = ((LinearLayout)LayoutInflater.from(this.this$0.getContext()).inflate(FeedResources.getLayoutId(1703), null));
        // Width wraps content, and height is a fixed 30dp.
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-2, FeedVideoEnv.dpToPx(30.0F));
        // 53 is Gravity.TOP (48) | Gravity.RIGHT (5), which pins the layout to the top-right
        // corner.
        localLayoutParams.gravity = 53;
        localLayoutParams.height = FeedVideoEnv.dpToPx(30.0F);
        localLayoutParams.topMargin = FeedVideoEnv.dp10;
        this.this$0.addView(this.this$0.mRapidForwardLayout, localLayoutParams);
        // 128 of 255 makes the background about half transparent.
        this.this$0.mRapidForwardLayout.getBackground().setAlpha(128);
        this.this$0.mRapidForwardLayout.setOnClickListener(new FeedAutoVideo$28$1(this));
      }
      if (this.this$0.mRapidForwardLayout != null)
      {
        // Made visible before the animation starts so the slide-in can be seen.
        this.this$0.mRapidForwardLayout.setVisibility(0);
        // slide in from the right edge
        TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 1.0F, 1, 0.0F, 1, 0.0F, 1, 0.0F);
        localTranslateAnimation.setDuration(300L);
        this.this$0.mRapidForwardLayout.setAnimation(localTranslateAnimation);
        localTranslateAnimation.setAnimationListener(new FeedAutoVideo$28$2(this));
        this.this$0.mRapidForwardLayout.startAnimation(localTranslateAnimation);
        this.this$0.rapidForwardButtonEventReport(1);
      }
    }
  }
}

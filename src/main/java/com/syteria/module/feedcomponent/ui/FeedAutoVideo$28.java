/*
 * Posted task that shows the rapid-forward button while mIsNeedRapidForwardLayout is set. The
 * first run inflates the layout and adds it to the owner with fixed placement, half-transparent
 * background and the FeedAutoVideo$28$1 click listener; later runs reuse that instance. Every run
 * makes it visible, slides it in over 300 ms with FeedAutoVideo$28$2 listening, and reports event
 * 1.
 */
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
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$28(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if (this.autoVideo.mIsNeedRapidForwardLayout)
    {
      if (this.autoVideo.mRapidForwardLayout == null)
      {
        this.autoVideo.mRapidForwardLayout = ((LinearLayout)LayoutInflater.from(this.autoVideo.getContext()).inflate(FeedResources.getLayoutId(1703), null));
        // Width -2 is WRAP_CONTENT; the height is 30dp converted through FeedVideoEnv.dpToPx.
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-2, FeedVideoEnv.dpToPx(30.0F));
        // 53 is Gravity.TOP (48) combined with Gravity.RIGHT (5), which pins the button to the top
        // right corner.
        localLayoutParams.gravity = 53;
        localLayoutParams.height = FeedVideoEnv.dpToPx(30.0F);
        localLayoutParams.topMargin = FeedVideoEnv.dp10;
        this.autoVideo.addView(this.autoVideo.mRapidForwardLayout, localLayoutParams);
        // Alpha 128 out of 255 makes the background roughly half transparent.
        this.autoVideo.mRapidForwardLayout.getBackground().setAlpha(128);
        this.autoVideo.mRapidForwardLayout.setOnClickListener(new FeedAutoVideo$28$1(this));
      }
      if (this.autoVideo.mRapidForwardLayout != null)
      {
        this.autoVideo.mRapidForwardLayout.setVisibility(0);
        // slide in from the right edge
        TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 1.0F, 1, 0.0F, 1, 0.0F, 1, 0.0F);
        localTranslateAnimation.setDuration(300L);
        this.autoVideo.mRapidForwardLayout.setAnimation(localTranslateAnimation);
        localTranslateAnimation.setAnimationListener(new FeedAutoVideo$28$2(this));
        this.autoVideo.mRapidForwardLayout.startAnimation(localTranslateAnimation);
        this.autoVideo.rapidForwardButtonEventReport(1);
      }
    }
  }
}

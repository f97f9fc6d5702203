package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

import unnamed.LogUtil;

class BaseVideo$22
  implements Runnable
{
  final BaseVideo this$0;
  final View val$view;
  final int val$index;
  
  BaseVideo$22(BaseVideo paramBaseVideo, View paramView, int paramInt)
  {
    this.this$0 = paramBaseVideo;
    this.val$view = paramView;
    this.val$index = paramInt;
  }
  
  public void run()
  {
    LogUtil.log(4, this.this$0.LOG_TAG, "releaseSurface release old TextureView " + this.val$view);
    // Remove the old view first, then add mVideoView back at the same index so it takes the old
    // view's place among siblings.
    this.this$0.removeView(this.val$view);
    this.this$0.createSurface();
    this.this$0.addView(this.this$0.mVideoView, this.val$index);
    LogUtil.log(4, this.this$0.LOG_TAG, "releaseSurface init new TextureView " + this.this$0.mVideoView);
  }
}

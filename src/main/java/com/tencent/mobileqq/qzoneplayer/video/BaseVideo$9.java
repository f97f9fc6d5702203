package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;
import unnamed.LogUtil;

class BaseVideo$9
  implements Runnable
{
  final BaseVideo this$0;
  final String val$text;
  
  BaseVideo$9(BaseVideo paramBaseVideo, String paramString)
  {
    this.this$0 = paramBaseVideo;
    this.val$text = paramString;
  }
  
  public void run()
  {
    if (this.this$0.mHudView == null)
    {
      LogUtil.log(5, this.this$0.LOG_TAG, "[updateHudText] mHudView is null");
      return;
    }
    int i = this.this$0.getLeft();
    // A negative left edge is offset back, e.g. left -40 gives translationX 40, keeping the HUD at
    // the parent's edge.
    if (i < 0) {
      this.this$0.mHudView.setTranslationX(-i);
    }
    this.this$0.mHudView.setWidth(this.this$0.getWidth());
    i = this.this$0.getHeight();
    int j = this.this$0.mHudView.getHeight();
    // Caps the HUD at this view's height so it never overflows it.
    if (j > i)
    {
      LogUtil.log(5, this.this$0.LOG_TAG, "[updateHudText] height=" + j + ", parentHeight=" + i);
      this.this$0.mHudView.setHeight(this.this$0.getHeight());
    }
    if (this.this$0.mHudView.getVisibility() != View.VISIBLE) {
      BaseVideo.setViewVisibility(this.this$0.mHudView, 0);
    }
    this.this$0.mHudView.setText(this.val$text);
  }
}

/*
 * Runnable that shows text in the video's heads-up view, first fitting that view to the video's
 * width and height.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;
import unnamed.LogUtil;

class BaseVideo$9
  implements Runnable
{
  final BaseVideo video;
  final String text;
  
  BaseVideo$9(BaseVideo paramBaseVideo, String paramString)
  {
    this.video = paramBaseVideo;
    this.text = paramString;
  }
  
  public void run()
  {
    // Without a heads-up view, it logs at level 5 and drops the text.
    if (this.video.mHudView == null)
    {
      LogUtil.log(5, this.video.LOG_TAG, "[updateHudText] mHudView is null");
      return;
    }
    int i = this.video.getLeft();
    // A negative left edge means the video starts left of its parent; left -30 gives translation
    // 30, pulling the text back.
    if (i < 0) {
      this.video.mHudView.setTranslationX(-i);
    }
    this.video.mHudView.setWidth(this.video.getWidth());
    i = this.video.getHeight();
    int j = this.video.mHudView.getHeight();
    // Height is clamped only when taller than the video, so 500 inside a 400 video becomes 400.
    if (j > i)
    {
      LogUtil.log(5, this.video.LOG_TAG, "[updateHudText] height=" + j + ", parentHeight=" + i);
      this.video.mHudView.setHeight(this.video.getHeight());
    }
    if (this.video.mHudView.getVisibility() != View.VISIBLE) {
      BaseVideo.setViewVisibility(this.video.mHudView, 0);
    }
    this.video.mHudView.setText(this.text);
  }
}

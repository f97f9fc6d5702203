/*
 * Runnable that swaps the video's old view for a newly created one at the same child index,
 * logging both views.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

import unnamed.LogUtil;

class BaseVideo$22
  implements Runnable
{
  final BaseVideo video;
  final View view;
  final int index;
  
  BaseVideo$22(BaseVideo paramBaseVideo, View paramView, int paramInt)
  {
    this.video = paramBaseVideo;
    this.view = paramView;
    this.index = paramInt;
  }
  
  public void run()
  {
    LogUtil.log(4, this.video.LOG_TAG, "releaseSurface release old TextureView " + this.view);
    this.video.removeView(this.view);
    // mVideoView is read only after createSurface, so the view added is whatever createSurface
    // left there, placed at the freed index.
    this.video.createSurface();
    this.video.addView(this.video.mVideoView, this.index);
    LogUtil.log(4, this.video.LOG_TAG, "releaseSurface init new TextureView " + this.video.mVideoView);
  }
}

package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

/**
 * Hands a click on the video view to the view's own click handling.
 */
class BaseVideoClickListener
  implements View.OnClickListener
{
  final BaseVideo video;

  BaseVideoClickListener(BaseVideo paramBaseVideo)
  {
    this.video = paramBaseVideo;
  }

  public void onClick(View paramView)
  {
    this.video.dispatchClick(paramView);
  }
}

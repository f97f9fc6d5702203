/*
 * Sets the given image button to one fixed image resource; the $2$2 Runnable sets the other one.
 * Both carry a PlayPauseButtonListener, the type initViews installs as the media controller
 * listener.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.widget.ImageButton;

import unnamed.PlayPauseButtonListener;

public class QzoneVideoRecommendFullScreenVideoView$2$1
  implements Runnable
{
  final PlayPauseButtonListener listener;
  final ImageButton button;
  
  public QzoneVideoRecommendFullScreenVideoView$2$1(PlayPauseButtonListener paramPlayPauseButtonListener, ImageButton paramImageButton)
  {
    listener = paramPlayPauseButtonListener;
    button = paramImageButton;
  }
  
  @Override
  public void run()
  {
    button.setImageResource(2130840705);
  }
}

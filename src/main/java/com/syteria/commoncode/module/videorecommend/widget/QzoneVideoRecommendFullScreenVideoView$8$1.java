/*
 * Calls toggleBars on the view held by a VideoPlayListener, the type initListeners installs as the
 * player callback.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import unnamed.VideoPlayListener;

public class QzoneVideoRecommendFullScreenVideoView$8$1
  implements Runnable
{
  final VideoPlayListener listener;
  
  public QzoneVideoRecommendFullScreenVideoView$8$1(VideoPlayListener paramVideoPlayListener)
  {
    listener = paramVideoPlayListener;
  }
  
  @Override
  public void run()
  {
    listener.view.toggleBars();
  }
}

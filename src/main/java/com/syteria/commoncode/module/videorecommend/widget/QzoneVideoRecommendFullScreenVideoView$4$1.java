/*
 * Calls toggleBars on the view held by a GestureTouchListener, the touch listener type initViews
 * puts on operationContainer.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import unnamed.GestureTouchListener;

public class QzoneVideoRecommendFullScreenVideoView$4$1
  implements Runnable
{
  final GestureTouchListener listener;
  
  public QzoneVideoRecommendFullScreenVideoView$4$1(GestureTouchListener paramGestureTouchListener)
  {
    listener = paramGestureTouchListener;
  }
  
  @Override
  public void run()
  {
    listener.view.toggleBars();
  }
}

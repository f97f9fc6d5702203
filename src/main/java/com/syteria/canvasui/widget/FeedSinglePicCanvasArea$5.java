/*
 * Alarm listener that turns a pending press on a FeedSinglePicCanvasArea into a long click when
 * its AlarmTask fires.
 */
package com.syteria.canvasui.widget;

import com.syteria.module.feedcomponent.util.AlarmTask;
import com.syteria.module.feedcomponent.util.AlarmTask$OnAlarmListener;

class FeedSinglePicCanvasArea$5
  implements AlarmTask$OnAlarmListener
{
  final FeedSinglePicCanvasArea canvasArea;
  
  FeedSinglePicCanvasArea$5(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
  }
  
  public void onAlarm(AlarmTask task)
  {
    // The flag is cleared before the click so the same press fires only once, and a flag already
    // false by alarm time means nothing happens.
    if ((task != null) && (this.canvasArea.isLongPressed))
    {
      this.canvasArea.isLongPressed = false;
      this.canvasArea.performLongClick(task.mEvent, this.canvasArea.errCode);
    }
  }
}

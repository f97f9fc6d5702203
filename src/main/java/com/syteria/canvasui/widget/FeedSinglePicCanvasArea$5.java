package com.syteria.canvasui.widget;

import com.syteria.module.feedcomponent.util.AlarmTask;
import com.syteria.module.feedcomponent.util.AlarmTask$OnAlarmListener;

/**
 * Turns a pending alarm into a long click while the press is still held.
 */
class FeedSinglePicCanvasArea$5
  implements AlarmTask$OnAlarmListener
{
  final FeedSinglePicCanvasArea this$0;
  
  FeedSinglePicCanvasArea$5(FeedSinglePicCanvasArea area)
  {
    this.this$0 = area;
  }
  
  public void onAlarm(AlarmTask task)
  {
    if ((task != null) && (this.this$0.isLongPressed))
    {
      // Cleared before the click is performed so one press fires the long click at most once.
      this.this$0.isLongPressed = false;
      this.this$0.performLongClick(task.mEvent, this.this$0.errCode);
    }
  }
}

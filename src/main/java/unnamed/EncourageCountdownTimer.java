/*
 * Counts down for the activity and reports each tick and the finish through the activity's handler
 * as messages -6 and -7.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.Message;

import com.syteria.preview.QZoneEncourageAdvActivity;

public class EncourageCountdownTimer extends CountDownTimer
{
  final QZoneEncourageAdvActivity activity;

  /**
   * In CountDownTimer, paramLong1 is the total time in milliseconds and paramLong2 is the tick
   * interval.
   */
  public EncourageCountdownTimer(QZoneEncourageAdvActivity activity, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    this.activity = activity;
  }

  public void onFinish()
  {
    Message localMessage = Message.obtain();
    // The handler's -7 case receives this Boolean true.
    localMessage.obj = Boolean.valueOf(true);
    localMessage.what = -7;
    QZoneEncourageAdvActivity.getHandler(this.activity).sendMessage(localMessage);
  }

  public void onTick(long paramLong)
  {
    // The remaining time is stored before -6 is queued, so the handler reads the value from this
    // tick.
    QZoneEncourageAdvActivity.setRemainingTime(this.activity, paramLong);
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-6);
  }
}

/*
 * Sends each negative message code from the encourage-ad timer and listeners to the matching
 * static method on QZoneEncourageAdvActivity. It uses the no-argument Handler constructor, so
 * messages run on the looper of the creating thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.preview.QZoneEncourageAdvActivity;

public class EncourageAdvHandler extends Handler
{
  final QZoneEncourageAdvActivity activity;

  public EncourageAdvHandler(QZoneEncourageAdvActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message paramMessage)
  {
    // Guards against a null message before what is read.
    if (paramMessage == null)
      return;
    switch (paramMessage.what)
    {
    case -8:
      QZoneEncourageAdvActivity.handleFirstProgress(this.activity);
      break;
    case -7:
      // Only this case passes the Message itself, because its obj carries the Boolean set by the
      // countdown timer's onFinish.
      QZoneEncourageAdvActivity.handleCountdownFinish(this.activity, paramMessage);
      break;
    case -6:
      QZoneEncourageAdvActivity.handleCountdownTick(this.activity);
      break;
    case -5:
      QZoneEncourageAdvActivity.handleMinusFiveMessage(this.activity);
      break;
    case -4:
      QZoneEncourageAdvActivity.handlePlayError(this.activity);
      break;
    case -3:
      QZoneEncourageAdvActivity.handleVideoComplete(this.activity);
      break;
    case -2:
      QZoneEncourageAdvActivity.setPlayingUI(this.activity);
      break;
    case -1:
      QZoneEncourageAdvActivity.handleMinusOneMessage(this.activity);
      break;
    // Unknown codes, including zero and positive values, are ignored.
    default:
      break;
    }
  }
}

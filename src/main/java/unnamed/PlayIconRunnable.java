/*
 * A Runnable that sets a fixed drawable on the captured ImageButton. VideoControlListener posts it
 * to the UI thread while the video is playing.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PlayIconRunnable
  implements Runnable
{
  final VideoControlListener listener;
  final ImageButton button;

  PlayIconRunnable(VideoControlListener listener, ImageButton button)
  {
    this.listener = listener;
    this.button = button;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Uses a different resource from PauseIconRunnable. Together the two switch the play button's
    // image.
    this.button.setImageResource(2130842825);
  }
}

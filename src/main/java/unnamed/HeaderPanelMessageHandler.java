/*
 * Drives a repeating timer for the header panel through the panel's own handler. Message 1 runs
 * HeaderPanel.onTimerTick and message 2 stops the loop; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

public class HeaderPanelMessageHandler
  extends Handler
{
  final HeaderPanel panel;
  
  public HeaderPanelMessageHandler(HeaderPanel paramHeaderPanel)
  {
    this.panel = paramHeaderPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    default: 
      return;
    case 2: 
      // Removing every pending message 1 ends the loop, because a new one is only queued while
      // handling the last.
      this.panel.handler.removeMessages(1);
      return;
    case 1: 
      // repeats itself every 3 seconds until message 2 arrives
      this.panel.handler.sendEmptyMessageDelayed(1, 3000L);
      // The next message is queued before the tick runs, so the three-second schedule does not
      // wait on the tick's work.
      HeaderPanel.onTimerTick(this.panel);
    }
  }
}

/*
 * Wraps a call to the panel's refreshDisplayList(false) in a Runnable, so the rebuild of the
 * display list can be posted and run later.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneListenChangeVoicePanel;

import mqq.app.MobileQQ;

public class ListenChangeVoiceStopRunnable
  implements Runnable
{
  final QZoneListenChangeVoicePanel panel;
  
  public ListenChangeVoiceStopRunnable(QZoneListenChangeVoicePanel paramQZoneListenChangeVoicePanel)
  {
    this.panel = paramQZoneListenChangeVoicePanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.panel.refreshDisplayList(false);
  }
}

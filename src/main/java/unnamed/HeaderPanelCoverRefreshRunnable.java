/*
 * Runs HeaderPanel.updateCover on the panel held by the listener that posted it, reaching the
 * panel through that listener rather than through a reference of its own.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

class HeaderPanelCoverRefreshRunnable
  implements Runnable
{
  final HeaderPanelCoverChangeListener listener;
  
  HeaderPanelCoverRefreshRunnable(HeaderPanelCoverChangeListener paramHeaderPanelCoverChangeListener)
  {
    this.listener = paramHeaderPanelCoverChangeListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    HeaderPanel.updateCover(this.listener.panel);
  }
}

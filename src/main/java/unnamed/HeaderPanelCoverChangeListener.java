/*
 * Reacts to a cover change by posting a HeaderPanelCoverRefreshRunnable to the given handler, so
 * the header panel's cover is updated on that handler's thread rather than on the calling one.
 * Both cover data arguments are ignored, and with a null handler the change is dropped.
 */
package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.proxy.covercomponent.ui.IOnCoverChangedListener;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

public class HeaderPanelCoverChangeListener
  implements IOnCoverChangedListener
{
  final HeaderPanel panel;
  final Handler handler;
  
  public HeaderPanelCoverChangeListener(HeaderPanel paramHeaderPanel, Handler paramHandler)
  {
    this.panel = paramHeaderPanel;
    this.handler = paramHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onCoverChanged(CoverCacheData paramCoverCacheData1, CoverCacheData paramCoverCacheData2)
  {
    if (this.handler != null) {
      this.handler.post(new HeaderPanelCoverRefreshRunnable(this));
    }
  }
}

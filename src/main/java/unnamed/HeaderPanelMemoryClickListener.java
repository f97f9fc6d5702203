/*
 * Accepts clicks on the memory bar but only writes a log line; no navigation follows.
 * HeaderPanelSettingClickListener, by contrast, opens its URL after logging with the same tag.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class HeaderPanelMemoryClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;
  
  public HeaderPanelMemoryClickListener(HeaderPanel paramHeaderPanel)
  {
    this.panel = paramHeaderPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    QZLog.i("MemoryStore", "user click memory bar , donnot respospone");
  }
}

/*
 * Logs the click together with the URL given at construction, then opens that URL through the
 * scheme manager using panel.getContext(), where the other header handlers read the context field.
 * The URL stays fixed for the listener's lifetime.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class HeaderPanelSettingClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;
  final String jumpUrl;
  
  public HeaderPanelSettingClickListener(HeaderPanel paramHeaderPanel, String paramString)
  {
    this.panel = paramHeaderPanel;
    this.jumpUrl = paramString;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    QZLog.i("MemoryStore", "user click memory bar settingjump url is" + this.jumpUrl);
    QZoneSchemeManager.handleScheme(this.jumpUrl, this.panel.getContext(), null);
  }
}

/*
 * On a click, opens the configured header jump URL in the panel's context; nothing happens when
 * that URL is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

public class HeaderLinkClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;

  public HeaderLinkClickListener(HeaderPanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    if (!TextUtils.isEmpty(QZoneConfigHelper.getHeaderJumpUrl()))
      WebLauncher.openUrl(QZoneConfigHelper.getHeaderJumpUrl(), this.panel.context, null);
  }
}

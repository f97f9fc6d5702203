/*
 * Dialog button listener that shares the panel's share info with its dialog's share type through
 * the dialog's share handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SharePanelShareClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneSharePanel panel;

  public SharePanelShareClickListener(QZoneSharePanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Both the dialog and its handler must be present; if either is null the click does nothing.
    if ((this.panel.dialog != null) && (this.panel.dialog.getShareHandler() != null))
      this.panel.dialog.getShareHandler().share(this.panel.shareInfo, this.panel.dialog.shareType);
  }
}

/*
 * Dismiss listener that keeps a share panel reference but has an empty onDismiss, so closing the
 * dialog triggers no action from this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SharePanelDismissListener
  implements DialogInterface.OnDismissListener
{
  final QZoneSharePanel panel;

  public SharePanelDismissListener(QZoneSharePanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
  }
}

/*
 * Cancel button listener for the share panel's dialog; pressing it only writes a fixed message to
 * the QZLog tag at level 1 and leaves the panel untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class ShareCancelLogClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneSharePanel panel;

  public ShareCancelLogClickListener(QZoneSharePanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    QZLog.log("QZLog", 1, "取消分享");
  }
}

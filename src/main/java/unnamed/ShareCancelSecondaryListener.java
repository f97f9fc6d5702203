/*
 * Dialog button listener for cancelling a share: it only writes a log line at level 1 and leaves
 * the stored menu untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.ui.controller.ShareMenu;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class ShareCancelSecondaryListener
  implements DialogInterface.OnClickListener
{
  final ShareMenu menu;
  
  public ShareCancelSecondaryListener(ShareMenu paramShareMenu)
  {
    this.menu = paramShareMenu;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The button index and the dialog are ignored.
    QZLog.log("QZLog", 1, "取消分享");
  }
}

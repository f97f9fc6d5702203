/*
 * Dialog confirm listener that shares a link, built from the title and URL captured at
 * construction, through the owning ShareMenu; which dialog or button triggered it does not change
 * what is shared.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.ui.controller.ShareMenu;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ShareDialogConfirmListener
  implements DialogInterface.OnClickListener
{
  final ShareMenu menu;
  final String shareTitle;
  final String shareUrl;
  
  public ShareDialogConfirmListener(ShareMenu paramShareMenu, String paramString1, String paramString2)
  {
    this.menu = paramShareMenu;
    this.shareTitle = paramString1;
    this.shareUrl = paramString2;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ShareMenu.shareLink(this.menu, this.shareTitle, this.shareUrl);
  }
}

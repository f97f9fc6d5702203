/*
 * Dialog button listener that shares the stored message through the stored channel of the owning
 * ShareMenu when the button is pressed. All three values are fixed when the listener is created,
 * and the dialog and button index passed to onClick are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.ui.controller.ShareMenu;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ShareChannelClickListener
  implements DialogInterface.OnClickListener
{
  final ShareMenu menu;
  final int shareChannel;
  final String shareMessage;
  
  public ShareChannelClickListener(ShareMenu paramShareMenu, int paramInt, String paramString)
  {
    this.menu = paramShareMenu;
    this.shareChannel = paramInt;
    this.shareMessage = paramString;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ShareMenu.shareToChannel(this.menu, this.shareChannel, this.shareMessage);
  }
}

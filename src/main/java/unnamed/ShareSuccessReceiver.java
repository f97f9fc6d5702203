/*
 * Broadcast receiver for the personal album page. On the share-success action it shows a dialog
 * built from string resources, and that dialog's button closes the activity with an OK result
 * through ShareSuccessDialogClickListener. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.DialogUtil;

import mqq.app.MobileQQ;

public final class ShareSuccessReceiver
  extends BroadcastReceiver
{
  final QZonePersonalAlbumSelectActivity activity;
  
  public ShareSuccessReceiver(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // Putting the constant first makes a null action compare false instead of throwing.
    if ("receive_share_alum_success".equals(paramIntent.getAction())) {
      DialogUtil.createDialog(this.activity, this.activity.getResources().getString(2131438063), 0, 2131438066, null, new ShareSuccessDialogClickListener(this)).show();
    }
  }
}

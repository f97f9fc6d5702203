/*
 * Background step of the album load: it fetches the logged-in user's albums from the activity's
 * album service, then posts PersonalAlbumListUpdateTask to the UI thread with the result, which
 * may be null.
 */
package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class PersonalAlbumLoadTask
  implements Runnable
{
  final QZonePersonalAlbumSelectActivity activity;
  
  public PersonalAlbumLoadTask(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // getAlbumsByOwner runs on whatever thread runs this task; only the list update moves to the
    // UI thread.
    final ArrayList localArrayList = QZonePersonalAlbumSelectActivity.getAlbumService(this.activity).getAlbumsByOwner(LoginData.getInstance().getUin());
    this.activity.runOnUiThread(new PersonalAlbumListUpdateTask(this, localArrayList));
  }
}

/*
 * Reloads album info for the activity on the calling thread, then posts AlbumViewRefreshUi so the
 * views are redrawn on the UI thread only after the load has returned.
 */
package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumViewRefresher
  implements Runnable
{
  final QZoneNewAlbumActivity activity;

  public AlbumViewRefresher(QZoneNewAlbumActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneNewAlbumActivity.loadAlbumInfo(this.activity);
    this.activity.runOnUiThread(new AlbumViewRefreshUi(this));
  }
}

/*
 * Posted to the UI thread by AlbumViewRefresher after loadAlbumInfo returns. It refreshes the
 * activity's extra views, then its album views, from whatever album info that load left on the
 * activity.
 */
package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class AlbumViewRefreshUi
  implements Runnable
{
  final AlbumViewRefresher parentRunnable;

  AlbumViewRefreshUi(AlbumViewRefresher parentRunnable)
  {
    this.parentRunnable = parentRunnable;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneNewAlbumActivity.refreshExtraViews(this.parentRunnable.activity);
    QZoneNewAlbumActivity.refreshAlbumViews(this.parentRunnable.activity);
  }
}

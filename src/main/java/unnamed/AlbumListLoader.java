/*
 * Loads the album's details, then the album list for the activity's owner. After loadAlbumInfo
 * returns, it posts AlbumUiUpdater to the UI thread to read the loaded album, then asks
 * QZoneAlbumService for the albums, with results going to the activity's service callback.
 */
package unnamed;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumListLoader
  implements Runnable
{
  final QZoneNewAlbumActivity activity;

  public AlbumListLoader(QZoneNewAlbumActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneNewAlbumActivity.loadAlbumInfo(this.activity);
    this.activity.runOnUiThread(new AlbumUiUpdater(this));
    QZoneAlbumService.getInstance().loadAlbums(this.activity.getOwnerUin(), QZoneNewAlbumActivity.getServiceCallback(this.activity), "");
  }
}

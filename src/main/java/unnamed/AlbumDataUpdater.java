/*
 * Passes one AlbumCacheData to the activity's updateAlbum. Unlike AlbumDataSaver, it has no mode
 * check and no adapter refresh, and it does no thread switching, so it runs on whatever thread
 * executes it.
 */
package unnamed;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumDataUpdater
  implements Runnable
{
  final QZoneNewAlbumActivity activity;
  final AlbumCacheData albumData;

  public AlbumDataUpdater(QZoneNewAlbumActivity activity, AlbumCacheData albumData)
  {
    this.activity = activity;
    this.albumData = albumData;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneNewAlbumActivity.updateAlbum(this.activity, this.albumData);
  }
}

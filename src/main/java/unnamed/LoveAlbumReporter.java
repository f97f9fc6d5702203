/*
 * Scheduled 400 ms after AlbumUiUpdater runs. It checks isLoveAlbum again at run time and only
 * then opens an album page through AlbumEnvCommon for the activity two levels up the parent chain.
 */
package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import mqq.app.MobileQQ;

class LoveAlbumReporter
  implements Runnable
{
  final AlbumUiUpdater parentTask;

  LoveAlbumReporter(AlbumUiUpdater paramAlbumUiUpdater)
  {
    this.parentTask = paramAlbumUiUpdater;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (QZoneNewAlbumActivity.getAlbum(this.parentTask.parentTask.activity).isLoveAlbum())
      AlbumEnvCommon.getInstance().openAlbumPage(this.parentTask.parentTask.activity, -1, 14);
  }
}

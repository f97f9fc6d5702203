/*
 * Runs on the UI thread after AlbumDataSaver has given new album data to the adapter, and tells
 * the activity's album adapter that its data set changed so the list redraws.
 */
package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class AdapterNotifyRunnable
  implements Runnable
{
  final AlbumDataSaver parentRunnable;

  AdapterNotifyRunnable(AlbumDataSaver parentRunnable)
  {
    this.parentRunnable = parentRunnable;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneNewAlbumActivity.getAlbumAdapter(this.parentRunnable.activity).notifyDataSetChanged();
  }
}

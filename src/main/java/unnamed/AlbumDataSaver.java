/*
 * Applies an edited AlbumCacheData to the activity off the UI thread. It picks the create or edit
 * update by the activity's mode, then gives the data to the album adapter and posts
 * AdapterNotifyRunnable so the redraw happens on the UI thread.
 */
package unnamed;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumDataSaver
  implements Runnable
{
  final QZoneNewAlbumActivity activity;
  final AlbumCacheData albumData;

  public AlbumDataSaver(QZoneNewAlbumActivity activity, AlbumCacheData albumData)
  {
    this.activity = activity;
    this.albumData = albumData;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Mode 0 calls updateAlbumForCreate and mode 1 calls updateAlbumForEdit; any other mode skips
    // both but still reaches the adapter step.
    if (QZoneNewAlbumActivity.getMode(this.activity) == 0)
      QZoneNewAlbumActivity.updateAlbumForCreate(this.activity, this.albumData);
    else if (QZoneNewAlbumActivity.getMode(this.activity) == 1)
      QZoneNewAlbumActivity.updateAlbumForEdit(this.activity, this.albumData);
    if (QZoneNewAlbumActivity.getAlbumAdapter(this.activity) != null)
    {
      QZoneNewAlbumActivity.getAlbumAdapter(this.activity).setAlbumData(this.albumData);
      // setAlbumData runs on this thread; only notifyDataSetChanged is posted to the UI thread.
      this.activity.runOnUiThread(new AdapterNotifyRunnable(this));
    }
  }
}

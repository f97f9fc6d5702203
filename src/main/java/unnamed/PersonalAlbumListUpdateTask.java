/*
 * Runs on the UI thread with the albums loaded by PersonalAlbumLoadTask and rebuilds the
 * activity's album list from them. In pick mode it takes the first album of type 10, selects it
 * and finishes the activity. Otherwise it skips types 21, 10 and 101, a zero-permission recycle
 * bin when that special name is set, and the excluded album id. It adds every other album and
 * selects the one whose id matches. The view is then refreshed from the activity's snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class PersonalAlbumListUpdateTask
  implements Runnable
{
  final PersonalAlbumLoadTask loadTask;
  final ArrayList albums;
  
  PersonalAlbumListUpdateTask(PersonalAlbumLoadTask paramPersonalAlbumLoadTask, ArrayList paramArrayList)
  {
    this.loadTask = paramPersonalAlbumLoadTask;
    this.albums = paramArrayList;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // Clearing first makes each run replace the list rather than append to it; a null album list
    // leaves it empty.
    QZonePersonalAlbumSelectActivity.getAlbumList(this.loadTask.activity).clear();
    if (this.albums != null)
    {
      for (int i = 0; i < this.albums.size(); i++)
      {
        AlbumCacheData localAlbumCacheData = (AlbumCacheData)this.albums.get(i);
        if (localAlbumCacheData != null)
        {
          BusinessAlbumInfo localBusinessAlbumInfo = BusinessAlbumInfo.fromCacheData(localAlbumCacheData);
          if (QZonePersonalAlbumSelectActivity.isPickMode(this.loadTask.activity))
          {
            // In pick mode the first album of type 10 is taken and the page closes
            if (localBusinessAlbumInfo.type == 10)
            {
              // break ends the loop once finish() has been requested, so pick mode adds at most
              // one album; if none has type 10 the list stays empty and the activity stays open.
              QZonePersonalAlbumSelectActivity.getAlbumList(this.loadTask.activity).add(localBusinessAlbumInfo);
              QZonePersonalAlbumSelectActivity.selectAlbum(this.loadTask.activity, localBusinessAlbumInfo);
              this.loadTask.activity.finish();
              break;
            }
          }
          else
          {
            // These three types are never listed outside pick mode, and type 10 is the one pick
            // mode takes.
            if ((localBusinessAlbumInfo.type == 21) || (localBusinessAlbumInfo.type == 10) || (localBusinessAlbumInfo.type == 101)) {
              continue;
            }
            // The recycle bin is hidden only when the special name is exactly RecycleBin and its
            // permission is 0; any other permission keeps it in the list.
            if (("RecycleBin".equals(QZonePersonalAlbumSelectActivity.getSpecialAlbumName(this.loadTask.activity))) && (localBusinessAlbumInfo.isRecycleBin()) && (localBusinessAlbumInfo.permission == 0)) {
              continue;
            }
            // A null or empty excluded name excludes nothing; otherwise it is matched against
            // albumId.
            if ((!TextUtils.isEmpty(QZonePersonalAlbumSelectActivity.getExcludedAlbumName(this.loadTask.activity))) && (QZonePersonalAlbumSelectActivity.getExcludedAlbumName(this.loadTask.activity).equals(localBusinessAlbumInfo.albumId))) {
              continue;
            }
            QZonePersonalAlbumSelectActivity.getAlbumList(this.loadTask.activity).add(localBusinessAlbumInfo);
            // If several albums share the selected id, selectAlbum is called for each of them in
            // list order.
            if ((!TextUtils.isEmpty(QZonePersonalAlbumSelectActivity.getSelectedAlbumId(this.loadTask.activity))) && (QZonePersonalAlbumSelectActivity.getSelectedAlbumId(this.loadTask.activity).equals(localBusinessAlbumInfo.albumId))) {
              QZonePersonalAlbumSelectActivity.selectAlbum(this.loadTask.activity, localBusinessAlbumInfo);
            }
          }
        }
      }
    }
    // Runs after the loop in both modes, even when pick mode has already called finish().
    QZonePersonalAlbumSelectActivity.refreshAlbumView(this.loadTask.activity, QZonePersonalAlbumSelectActivity.getAlbumSnapshot(this.loadTask.activity));
  }
}

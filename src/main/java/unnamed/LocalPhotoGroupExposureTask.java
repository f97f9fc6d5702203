/*
 * Runnable that marks every photo of a group as exposed, saves the group's cache data, and then
 * records its start date as an exposure day with CloseDayManager.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LocalPhotoGroupExposureTask
  implements Runnable
{
  final QzoneHistoryPhotoGroupAdapter adapter;
  final LocalPhotoEventGroupCacheData cacheData;
  
  public LocalPhotoGroupExposureTask(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.adapter = paramQzoneHistoryPhotoGroupAdapter;
    this.cacheData = paramLocalPhotoEventGroupCacheData;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The exposure flags are changed and saved before the day is recorded; the day is added even
    // if save did nothing.
    this.cacheData.updateAllPhotosExposured();
    this.cacheData.save();
    CloseDayManager.getInstance().addExposureAlbumDay(Long.valueOf(this.cacheData.mStartDate));
  }
}

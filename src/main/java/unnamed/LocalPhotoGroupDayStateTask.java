/*
 * Runnable that records a photo group's start date as a closed album day with the shared
 * CloseDayManager.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LocalPhotoGroupDayStateTask
  implements Runnable
{
  final QzoneHistoryPhotoGroupAdapter adapter;
  final LocalPhotoEventGroupCacheData cacheData;
  
  public LocalPhotoGroupDayStateTask(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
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
    // mStartDate is boxed to a Long for addCloseAlbumDay; cacheData must be non-null when run
    // executes, or this line throws a NullPointerException.
    CloseDayManager.getInstance().addCloseAlbumDay(Long.valueOf(this.cacheData.mStartDate));
  }
}

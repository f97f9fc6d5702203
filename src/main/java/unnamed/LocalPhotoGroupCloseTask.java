/*
 * Runnable that adds one close to a photo group's cache data and then saves that data.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LocalPhotoGroupCloseTask
  implements Runnable
{
  final QzoneHistoryPhotoGroupAdapter adapter;
  final LocalPhotoEventGroupCacheData cacheData;
  
  public LocalPhotoGroupCloseTask(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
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
    // save must come after addCloseTimes, or the stored copy would lack the new count.
    this.cacheData.addCloseTimes();
    this.cacheData.save();
  }
}

/*
 * Handles the upload button on a photo group row. A group of type 3 has its local photos queued in
 * the dynamic album service and the cloud album page opened by scheme. Any other group, or a
 * missing item, opens the adapter's upload page and notifies the album service of upload action 3.
 * Both paths end with the same click report and beacon event.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.scheme.QZoneSchemeManager;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public class HistoryPhotoGroupUploadClickListener
  implements View.OnClickListener
{
  final QzoneHistoryPhotoGroupAdapter adapter;
  final int position;
  
  public HistoryPhotoGroupUploadClickListener(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter, int paramInt)
  {
    this.adapter = paramQzoneHistoryPhotoGroupAdapter;
    this.position = paramInt;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // getItem may give null for this position; the null case falls to the else branch instead of
    // failing.
    LocalPhotoEventGroupCacheData localCacheData = (LocalPhotoEventGroupCacheData)this.adapter.getItem(this.position);
    if ((localCacheData != null) && (localCacheData.mGroupType == 3))
    {
      // The photo list is queued first, then the cloud album page is opened with the adapter's
      // context.
      QzoneDynamicAlbumService.getInstance().updateUploadQueue(localCacheData.mListLocalPhotoDatas);
      QZoneSchemeManager.handleScheme(LocalPhotoRecommendUtil.cloudPhotoAlbumUrl, QzoneHistoryPhotoGroupAdapter.accessContext(this.adapter), null);
    }
    else
    {
      QzoneHistoryPhotoGroupAdapter.accessOpenUploadPageAt(this.adapter, this.position);
      // Action code 3 is passed to the album service only on this non-type-3 path.
      QZoneAlbumService.getInstance().notifyUploadAction(3);
    }
    // Reporting follows both branches, so it runs once for every click that gets this far.
    ClickReport.reportIntsWithArgs(641, 1, "3", true, new String[] { "" });
    QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_upload_photos_click_upload_btn");
  }
}

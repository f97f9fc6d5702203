/*
 * Acts on a tapped history photo group card, choosing the action by group kind. A group of type 3
 * queues its local photos for upload and opens the cloud album scheme. A GIF group builds an
 * animated image from its file paths. Any other group opens its detail screen. The card position
 * is fixed when the listener is created, and the click is reported after whichever branch runs.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.util.LocalPhotoCreateGifUtil;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.scheme.QZoneSchemeManager;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class HistoryPhotoGroupClickListener implements View.OnClickListener
{
  final QzoneHistoryPhotoGroupAdapter adapter;
  /**
   * The item is looked up again from this position at click time, so if the adapter's data has
   * changed since binding, the lookup may return a different item or null.
   */
  final int position;
  
  public HistoryPhotoGroupClickListener(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter, int paramInt)
  {
    this.adapter = paramQzoneHistoryPhotoGroupAdapter;
    this.position = paramInt;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)this.adapter.getItem(this.position);
    // A null item ends the click with no current group set and no report sent.
    if (localLocalPhotoEventGroupCacheData == null) {
      return;
    }

    // The group is recorded as current before branching, so every branch leaves it set, including
    // the GIF branch when it ends up doing nothing.
    QzoneHistoryPhotoGroupAdapter.accessSetCurrentGroup(this.adapter, localLocalPhotoEventGroupCacheData);
    if (localLocalPhotoEventGroupCacheData.mGroupType == 3) {
      QzoneDynamicAlbumService.getInstance().updateUploadQueue(localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas);
      QZoneSchemeManager.handleScheme(LocalPhotoRecommendUtil.cloudPhotoAlbumUrl, QzoneHistoryPhotoGroupAdapter.accessContext(this.adapter), null);
    } else if (localLocalPhotoEventGroupCacheData.mIsGif) {
      ArrayList localArrayList = QzoneHistoryPhotoGroupAdapter.accessCollectFilePaths(this.adapter, localLocalPhotoEventGroupCacheData);
      // No GIF is created when no paths are collected; the frame time is derived from the same
      // path list.
      if ((localArrayList != null) && (localArrayList.size() > 0)) {
        AlbumEnvCommonImpl.getInstance().createGif(QzoneHistoryPhotoGroupAdapter.accessContext(this.adapter), localArrayList, LocalPhotoCreateGifUtil.getFrameTime(localArrayList));
      }
    } else {
      QzoneHistoryPhotoGroupAdapter.accessOpenGroupDetail(this.adapter, localLocalPhotoEventGroupCacheData);
    }
    // Reports are sent for all three branches, even when the GIF branch had no paths to use.
    ClickReport.reportIntsWithArgs(641, 1, "2", true, new String[] { "" });
    QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_upload_photos_click_card");
  }
}

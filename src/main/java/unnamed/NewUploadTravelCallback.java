/*
 * Handles the grouped local photos for a travel or multi-photo recommendation check. It counts the
 * photos dated inside the constructor's time window and requires at least the configured minimum.
 * When that holds, it shows a notification, saves the window end, and shows the recommendation
 * bar. A null group, a null list or an empty list is logged as a warning and ends the check. The
 * notification text is built by the enclosing ShareAlbumRecomUploadPhotoUtil.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

class NewUploadTravelCallback
  implements GroupDataCallback
{
  final ShareAlbumRecomUploadPhotoUtil outer;
  /**
   * startTime and endTime bound the window inclusively; each photo's mDate is multiplied by 1000
   * before it is compared with them.
   */
  final long startTime;
  final long endTime;
  final String tagId;
  final String albumId;
  final int sceneType;
  final String albumName;

  NewUploadTravelCallback(ShareAlbumRecomUploadPhotoUtil paramShareAlbumRecomUploadPhotoUtil, long paramLong1, long paramLong2, String paramString1, String paramString2, int paramInt, String paramString3)
  {
    this.outer = paramShareAlbumRecomUploadPhotoUtil;
    this.startTime = paramLong1;
    this.endTime = paramLong2;
    this.tagId = paramString1;
    this.albumId = paramString2;
    this.sceneType = paramInt;
    this.albumName = paramString3;
  }

  @Override
  public void onGroupData(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    QZLog.d("[PhotoAlbum]newUploadShow", 1, "checkHasNewUploadRecommandForTravelOrMulti finish");
    if ((paramLocalPhotoEventGroupCacheData == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() <= 0))
    {
      // Logs the group's toString, or the word null when the group itself is missing.
      QZLog.w("[PhotoAlbum]newUploadShow", 1, new Object[] { "[End] localPhotoEventGroupCacheData:", paramLocalPhotoEventGroupCacheData != null ? paramLocalPhotoEventGroupCacheData.toString() : "null" });
      return;
    }
    boolean bool = false;
    int i = 0;
    for (LocalPhotoData localLocalPhotoData : paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas)
    {
      if (localLocalPhotoData == null)
        continue;
      long l1 = this.startTime;
      long l2 = 1000L * localLocalPhotoData.mDate;
      // Example: with startTime 5000 and endTime 9000, an mDate of 4 gives 4000 and is skipped,
      // while an mDate of 7 gives 7000 and counts.
      if ((l2 < l1) || (localLocalPhotoData.mDate * 1000L > this.endTime))
        continue;
      i++;
      bool = true;
    }
    // The threshold comes from the PhotoAlbum config and defaults to 5.
    int j = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomUploadBarPhotoCount", 5);
    QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] { "newCount:", Integer.valueOf(i), " hasNewData:", Boolean.valueOf(bool), " minCount:", Integer.valueOf(j) });
    // bool is true only once a photo has counted, so a minimum of zero still needs one photo in
    // the window.
    if ((bool) && (i >= j))
    {
      QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] { "hasNewData startTime:", Long.valueOf(this.startTime) });
      ShareAlbumRecomUploadPhotoUtil.showNotification(paramLocalPhotoEventGroupCacheData.mUniKey, this.tagId, this.albumId, this.outer.buildSummary(paramLocalPhotoEventGroupCacheData, this.sceneType), this.outer.buildUploadTip(paramLocalPhotoEventGroupCacheData.mPhotoCnt, this.albumId), this.sceneType);
      // The window end is saved only on this path, after the notification call and before the
      // recommendation bar is shown.
      ShareAlbumRecomUploadPhotoUtil.saveLongPref("key_sp_recommand_start_time", this.endTime);
      RecommendUploadBarHelper.showRecommend(BaseApplication.getContext(), this.albumName, this.tagId, this.albumId, LoginData.getInstance().getUin(), true);
    }
  }
}

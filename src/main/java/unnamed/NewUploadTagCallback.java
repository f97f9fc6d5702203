/*
 * Receives a group of local photos and decides whether to prompt an upload into a tag-linked
 * album. It counts the photos whose date falls inside the time window given at construction and
 * compares that count with a configured minimum. Only when at least one photo is in the window and
 * the count reaches the minimum does it show a notification, persist the window end, and show the
 * recommendation bar. The summary and upload tip text come from the enclosing
 * ShareAlbumRecomUploadPhotoUtil.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

class NewUploadTagCallback
  implements GroupDataCallback
{
  final ShareAlbumRecomUploadPhotoUtil outer;
  /**
   * These are inclusive window bounds, checked against each photo's mDate after it is multiplied
   * by 1000.
   */
  final long startTime;
  final long endTime;
  final String tagId;
  final String albumId;
  final int sceneType;
  final String albumName;

  NewUploadTagCallback(ShareAlbumRecomUploadPhotoUtil paramShareAlbumRecomUploadPhotoUtil, long paramLong1, long paramLong2, String paramString1, String paramString2, int paramInt, String paramString3)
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
    QZLog.d("[PhotoAlbum]newUploadShow", 1, "checkHasNewUploadRecommandForTagId finish");
    // A missing group or an empty photo list ends the check without a prompt.
    if ((paramLocalPhotoEventGroupCacheData == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() <= 0))
      return;
    int i = 0;
    boolean bool = false;
    for (LocalPhotoData localLocalPhotoData : paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas)
    {
      // Example: with startTime 1000000 and endTime 2000000, an mDate of 1500 scales to 1500000
      // and counts, while an mDate of 2001 scales past the end and is skipped.
      if ((localLocalPhotoData != null) && (1000L * localLocalPhotoData.mDate >= this.startTime) && (1000L * localLocalPhotoData.mDate <= this.endTime))
      {
        i++;
        bool = true;
      }
    }
    // The minimum count comes from the PhotoAlbum config and defaults to 5.
    int j = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomUploadBarPhotoCount", 5);
    QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] { "newCount:", Integer.valueOf(i), " hasNewData:", Boolean.valueOf(bool), " minCount:", Integer.valueOf(j) });
    // bool becomes true only when a photo counts, so even a minimum of zero or less needs one
    // photo in the window; with the default of 5, four matches show nothing.
    if ((!bool) || (i < j))
      return;
    QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] { "hasNewData startTime:", Long.valueOf(this.startTime) });
    ShareAlbumRecomUploadPhotoUtil.showNotification(paramLocalPhotoEventGroupCacheData.mUniKey, this.tagId, this.albumId, this.outer.buildSummary(paramLocalPhotoEventGroupCacheData, this.sceneType), this.outer.buildUploadTip(paramLocalPhotoEventGroupCacheData.mPhotoCnt, this.albumId), this.sceneType);
    // endTime is stored only on the showing path, after the notification call.
    ShareAlbumRecomUploadPhotoUtil.saveLongPref("key_sp_recommand_start_time", this.endTime);
    RecommendUploadBarHelper.showRecommend(BaseApplication.getContext(), this.albumName, this.tagId, this.albumId, LoginData.getInstance().getUin(), true);
  }
}

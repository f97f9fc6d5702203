/*
 * Runnable that saves a photo group's cached data and then records the group's start date as an
 * exposure album day through the CloseDayManager singleton, in that order.
 */
package com.syteria.misc.localphoto.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.CloseDayManager;
import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$1
  implements Runnable
{
  final PhotoGroupCardAdapter adapter;
  final LocalPhotoEventGroupCacheData groupData;

  public QzoneHistoryPhotoGroupAdapter$1(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.adapter = paramPhotoGroupCardAdapter;
    this.groupData = paramLocalPhotoEventGroupCacheData;
  }

  @Override
  public void run()
  {
    this.groupData.save();
    // Runs after save, so the day is recorded only when save returns without throwing.
    CloseDayManager.getInstance().addExposureAlbumDay(Long.valueOf(this.groupData.mStartDate));
  }
}

package com.syteria.misc.localphoto.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.CloseDayManager;
import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$1
  implements Runnable
{
  final PhotoGroupCardAdapter this$0;
  final LocalPhotoEventGroupCacheData val$groupData;

  public QzoneHistoryPhotoGroupAdapter$1(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.this$0 = paramPhotoGroupCardAdapter;
    this.val$groupData = paramLocalPhotoEventGroupCacheData;
  }

  @Override
  public void run()
  {
    // The group is saved before its start date is recorded as an exposure album day.
    this.val$groupData.save();
    CloseDayManager.getInstance().addExposureAlbumDay(Long.valueOf(this.val$groupData.mStartDate));
  }
}

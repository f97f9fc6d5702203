package com.syteria.misc.localphoto.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.CloseDayManager;
import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$3
  implements Runnable
{
  final PhotoGroupCardAdapter this$0;
  final LocalPhotoEventGroupCacheData val$groupData;

  public QzoneHistoryPhotoGroupAdapter$3(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.this$0 = paramPhotoGroupCardAdapter;
    this.val$groupData = paramLocalPhotoEventGroupCacheData;
  }

  @Override
  public void run()
  {
    // Records the start date as a closed album day without saving the group data.
    CloseDayManager.getInstance().addCloseAlbumDay(Long.valueOf(this.val$groupData.mStartDate));
  }
}

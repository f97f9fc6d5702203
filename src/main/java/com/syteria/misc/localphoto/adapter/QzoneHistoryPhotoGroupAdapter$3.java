/*
 * Runnable that records the group's start date as a closed album day through the CloseDayManager
 * singleton, without saving the group data itself.
 */
package com.syteria.misc.localphoto.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.CloseDayManager;
import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$3
  implements Runnable
{
  final PhotoGroupCardAdapter adapter;
  final LocalPhotoEventGroupCacheData groupData;

  public QzoneHistoryPhotoGroupAdapter$3(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.adapter = paramPhotoGroupCardAdapter;
    this.groupData = paramLocalPhotoEventGroupCacheData;
  }

  @Override
  public void run()
  {
    // The date is read from groupData when the runnable runs, not when it is constructed, so later
    // changes to mStartDate are picked up.
    CloseDayManager.getInstance().addCloseAlbumDay(Long.valueOf(this.groupData.mStartDate));
  }
}

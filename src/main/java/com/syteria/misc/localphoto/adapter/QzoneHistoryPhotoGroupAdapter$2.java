/*
 * Runnable that only calls save on the captured photo group cache data, so persistence can be
 * scheduled and run later. Unlike the variant that also records an exposure day, it touches
 * nothing else.
 */
package com.syteria.misc.localphoto.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$2
  implements Runnable
{
  final PhotoGroupCardAdapter adapter;
  final LocalPhotoEventGroupCacheData groupData;

  public QzoneHistoryPhotoGroupAdapter$2(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.adapter = paramPhotoGroupCardAdapter;
    this.groupData = paramLocalPhotoEventGroupCacheData;
  }

  @Override
  public void run()
  {
    this.groupData.save();
  }
}

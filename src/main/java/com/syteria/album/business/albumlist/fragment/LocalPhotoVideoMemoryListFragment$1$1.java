/*
 * Logs that a group has been published and then posts the held group cache data to the event
 * center under the memory event name with code 1, so that listeners can mark that group as
 * exposed.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.common.event.EventCenter;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.util.QZLog;

import unnamed.EntranceReceiver;

public class LocalPhotoVideoMemoryListFragment$1$1
  implements Runnable
{
  final EntranceReceiver receiver;
  final LocalPhotoEventGroupCacheData groupData;
  
  public LocalPhotoVideoMemoryListFragment$1$1(EntranceReceiver param1, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.receiver = param1;
    this.groupData = paramLocalPhotoEventGroupCacheData;
  }
  
  @Override
  public void run()
  {
    QZLog.i("LocalPhotoVideoMemoryListFragment", 2, "mVideoPublishedReceiver onReceive: group has published,mark as exposed");
    // The group object itself is the event payload, so subscribers get the instance passed to the
    // constructor.
    EventCenter.getInstance().post("LocalPhotoVideoMemory", 1, this.groupData);
  }
}

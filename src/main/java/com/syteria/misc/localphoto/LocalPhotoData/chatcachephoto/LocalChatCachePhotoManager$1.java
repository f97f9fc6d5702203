/*
 * Runnable that logs a scan trigger and then calls getQqPhotos followed by getWxPhotos on the
 * manager, one after the other on whichever thread runs it.
 */
package com.syteria.misc.localphoto.LocalPhotoData.chatcachephoto;

import cooperation.qzone.util.QZLog;

import unnamed.ChatCachePhotoManager;

public class LocalChatCachePhotoManager$1
  implements Runnable
{
  final ChatCachePhotoManager manager;

  public LocalChatCachePhotoManager$1(ChatCachePhotoManager paramChatCachePhotoManager)
  {
    this.manager = paramChatCachePhotoManager;
  }

  @Override
  public void run()
  {
    QZLog.d("LocalChatCachePhotoManager", 4, "triggerScanPhoto");
    this.manager.getQqPhotos();
    this.manager.getWxPhotos();
  }
}

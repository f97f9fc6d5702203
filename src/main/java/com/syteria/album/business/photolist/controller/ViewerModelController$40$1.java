/*
 * Raises the cached comment count for the controller's album by one, posts the new count to the
 * handler for display, and writes the updated social info back to the cache.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;

import unnamed.CommentCallback;

public class ViewerModelController$40$1
  implements Runnable
{
  final CommentCallback callback;

  public ViewerModelController$40$1(CommentCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void run()
  {
    AlbumSocialInfoCacheData socialInfo = this.callback.controller.cacheManager.getSocialInfo(this.callback.controller.albumKey);
    // If the album key is null or no social info is cached, nothing changes and nothing is posted.
    if ((this.callback.controller.albumKey == null) || (socialInfo == null))
      return;
    socialInfo.commentNum += 1;
    // The new value is copied into a local, so the posted task gets this count. Example: a stored
    // 7 becomes 8, and 8 is posted.
    int commentNum = socialInfo.commentNum;
    this.callback.controller.getHandler().post(new ViewerModelController$40$1$1(this, commentNum));
    this.callback.controller.cacheManager.save(socialInfo);
  }
}

/*
 * Finds the photo that matches the given content id in the viewer's list and passes it to the
 * comment handler with its index, the comment text and private flag from the intent, and the album
 * owner.
 */
package com.syteria.album.business.photolist.controller;

import android.content.Intent;

import com.syteria.album.data.model.PhotoCacheData;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class ViewerModelController$41 implements Runnable
{
  final ViewerModelController controller;
  final String contentId;
  final Intent intent;

  public ViewerModelController$41(ViewerModelController controller, String contentId, Intent intent)
  {
    this.controller = controller;
    this.contentId = contentId;
    this.intent = intent;
  }

  @Override
  public void run()
  {
    int index = ViewerModelController.indexOfContent(this.controller, this.contentId);
    // A negative index (no match) or one at or past the list size stops here, so get cannot throw.
    // Example: with 3 photos, index 3 returns.
    if ((index < 0) || (index >= this.controller.photoDataList.size()))
      return;
    PhotoCacheData photoData = (PhotoCacheData)this.controller.photoDataList.get(index);
    // The private flag defaults to false when the intent has no extraPrivateComment extra.
    this.controller.commentHandler.handleComment(this.controller.getHandler(), photoData, index, this.intent.getStringExtra("contentIntentKey"), this.intent.getBooleanExtra("extraPrivateComment", false), this.controller.albumData.ownerUin);
  }
}

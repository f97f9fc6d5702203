package com.syteria.album.business.photolist.controller;

import android.content.Intent;

import com.syteria.album.data.model.PhotoCacheData;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

/**
 * Runnable that passes a comment to commentHandler for the photo whose content id matches.
 */
public class ViewerModelController$41 implements Runnable
{
  final ViewerModelController this$0;
  final String contentId;
  final Intent intent;

  public ViewerModelController$41(ViewerModelController controller, String contentId, Intent intent)
  {
    this.this$0 = controller;
    this.contentId = contentId;
    this.intent = intent;
  }

  @Override
  public void run()
  {
    int index = ViewerModelController.indexOfContent(this.this$0, this.contentId);
    // A negative index (no match) or one at or past the list end makes this a no-op. For example,
    // index 3 in a 3-item list returns.
    if ((index < 0) || (index >= this.this$0.photoDataList.size()))
      return;
    PhotoCacheData photoData = (PhotoCacheData)this.this$0.photoDataList.get(index);
    // The comment text and private flag come from the intent. The flag defaults to false when
    // absent.
    this.this$0.commentHandler.handleComment(this.this$0.getHandler(), photoData, index, this.intent.getStringExtra("contentIntentKey"), this.intent.getBooleanExtra("extraPrivateComment", false), this.this$0.albumData.ownerUin);
  }
}

package com.syteria.module.feedcomponent.ui;

import java.util.ArrayList;

import unnamed.FeedRecommHelper;

class FeedAutoVideo$11
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$11(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // The list may be null and is still passed to showRecommView as is.
    ArrayList localArrayList = FeedRecommHelper.getCellList(this.this$0.mFeedData);
    if (localArrayList != null) {
      localArrayList.size();
    }
    this.this$0.showRecommView(localArrayList);
  }
}

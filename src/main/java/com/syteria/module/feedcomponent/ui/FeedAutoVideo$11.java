/*
 * Posted task that fetches the recommendation cell list for the owner's mFeedData through
 * FeedRecommHelper and hands it to showRecommView.
 */
package com.syteria.module.feedcomponent.ui;

import java.util.ArrayList;

import unnamed.FeedRecommHelper;

class FeedAutoVideo$11
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$11(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    ArrayList localArrayList = FeedRecommHelper.getCellList(this.autoVideo.mFeedData);
    if (localArrayList != null) {
      localArrayList.size();
    }
    // The list is passed on even when null, so showRecommView must cope with a missing list.
    this.autoVideo.showRecommView(localArrayList);
  }
}

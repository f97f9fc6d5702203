/*
 * Posted task that writes the captured hint text into the enter-live-room hint view and then shows
 * the hint through showEnterLiveRoomHint.
 */
package com.syteria.module.feedcomponent.ui;

import android.text.TextUtils;

class FeedAutoVideo$20
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  final String enterHint;
  
  FeedAutoVideo$20(FeedAutoVideo paramFeedAutoVideo, String paramString)
  {
    this.autoVideo = paramFeedAutoVideo;
    this.enterHint = paramString;
  }
  
  public void run()
  {
    // Null or empty text, or a missing view, only logs an error, so the hint keeps its old text
    // and visibility.
    if ((!TextUtils.isEmpty(this.enterHint)) && (this.autoVideo.mEnterLiveRoomHintTV != null))
    {
      this.autoVideo.mEnterLiveRoomHintTV.setText(this.enterHint);
      this.autoVideo.showEnterLiveRoomHint();
    }
    else
    {
      this.autoVideo.debugLog("FeedAutoVideo", "setEnterLiveRoom error");
    }
  }
}

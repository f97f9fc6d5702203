package com.syteria.module.feedcomponent.ui;

import android.text.TextUtils;

class FeedAutoVideo$20
  implements Runnable
{
  final FeedAutoVideo this$0;
  final String val$enterHint;
  
  FeedAutoVideo$20(FeedAutoVideo paramFeedAutoVideo, String paramString)
  {
    this.this$0 = paramFeedAutoVideo;
    this.val$enterHint = paramString;
  }
  
  public void run()
  {
    // An empty hint or a missing text view only logs. The hint is then neither set nor shown.
    if ((!TextUtils.isEmpty(this.val$enterHint)) && (this.this$0.mEnterLiveRoomHintTV != null))
    {
      this.this$0.mEnterLiveRoomHintTV.setText(this.val$enterHint);
      this.this$0.showEnterLiveRoomHint();
    }
    else
    {
      this.this$0.debugLog("FeedAutoVideo", "setEnterLiveRoom error");
    }
  }
}

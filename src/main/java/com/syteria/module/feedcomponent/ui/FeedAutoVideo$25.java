package com.syteria.module.feedcomponent.ui;

import NS_QQRADIO_PROTOCOL.GetLiveShowSimpleRoomInfoRsp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles what codes 1 to 4 on the given looper. 1 is a room info result, 2 fetches room info, 3
 * handles an M3U8 string, 4 starts an M3U8 check.
 */
class FeedAutoVideo$25
  extends Handler
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$25(FeedAutoVideo paramFeedAutoVideo, Looper paramLooper)
  {
    super(paramLooper);
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage == null)
    {
      this.this$0.debugLog("FeedAutoVideo", "mLiveHandler handleMessage msg==null");
      return;
    }
    this.this$0.debugLog("FeedAutoVideo", "mLiveHandler handleMessage what = " + paramMessage.what);
    // Every message is dropped while this is not the intended playing video, and then no further
    // poll is scheduled.
    if (!this.this$0.isIntentPlayingVideo())
    {
      this.this$0.debugLog("FeedAutoVideo", "handleMessage not current playing video");
      return;
    }
    switch (paramMessage.what)
    {
    case 1:
    {
      GetLiveShowSimpleRoomInfoRsp localObject = (GetLiveShowSimpleRoomInfoRsp)paramMessage.obj;
      // A null response breaks out without rescheduling, so the polling chain ends here.
      if (localObject == null)
      {
        this.this$0.debugLog("FeedAutoVideo", "get live show simple room info response = null");
        break;
      }
      this.this$0.debugLog("FeedAutoVideo", "get live show simple room info response roomStatus=" + localObject.roomStatus + " room id=" + localObject.roomid);
      this.this$0.handleGetLiveShowSimpleRoomInfo(localObject);
      // Once mCheckLiveShowRoomSimpleInfoIsStop is set, no further poll is queued.
      if (!this.this$0.mCheckLiveShowRoomSimpleInfoIsStop)
      {
        // while replaying, poll at the shorter replay interval up to the max check count
        if ((this.this$0.isReplayStatues(localObject)) && (this.this$0.mCheckTimes < this.this$0.mCheckMaxTimes))
        {
          // mCheckTimes counts only replay polls. With a max of 3, the fourth replay result falls
          // back to the live interval.
          this.this$0.mCheckTimes += 1;
          this.this$0.debugLog("FeedAutoVideo", "5秒继续查房查房次数" + this.this$0.mCheckTimes);
          this.this$0.sendCheckLiveRoomInfoMsg(this.this$0.mGetReplayShowRoomSimpleInfoInterval);
          break;
        }
        this.this$0.debugLog("FeedAutoVideo", "40秒秒继续查房");
        this.this$0.sendCheckLiveRoomInfoMsg(this.this$0.mGetLiveShowRoomSimpleInfoInterval);
      }
      break;
    }
    case 2:
      this.this$0.getLiveShowRoomSimpleInfo();
      break;
    case 3:
    {
      // obj must be a String for what 3, or the cast throws.
      String localString = (String)paramMessage.obj;
      this.this$0.handleCheckM3U8(localString);
      break;
    }
    case 4:
      this.this$0.checkM3U8();
      break;
    default:
      break;
    }
  }
}

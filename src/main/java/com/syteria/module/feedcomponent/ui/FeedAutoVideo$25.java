/*
 * Handler on the supplied Looper that runs live-room polling and M3U8 checks for the owning
 * FeedAutoVideo. Message 1 carries a room-info response. The response goes to
 * handleGetLiveShowSimpleRoomInfo and then schedules the next check unless
 * mCheckLiveShowRoomSimpleInfoIsStop is set. Message 2 requests room info, message 3 hands its
 * string to handleCheckM3U8, and message 4 runs checkM3U8.
 */
package com.syteria.module.feedcomponent.ui;

import NS_QQRADIO_PROTOCOL.GetLiveShowSimpleRoomInfoRsp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FeedAutoVideo$25
  extends Handler
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$25(FeedAutoVideo paramFeedAutoVideo, Looper paramLooper)
  {
    super(paramLooper);
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage == null)
    {
      this.autoVideo.debugLog("FeedAutoVideo", "mLiveHandler handleMessage msg==null");
      return;
    }
    this.autoVideo.debugLog("FeedAutoVideo", "mLiveHandler handleMessage what = " + paramMessage.what);
    // Messages that arrive while this is not the video meant to play are dropped. For message 1
    // this also ends the polling chain, because no further check is scheduled.
    if (!this.autoVideo.isIntentPlayingVideo())
    {
      this.autoVideo.debugLog("FeedAutoVideo", "handleMessage not current playing video");
      return;
    }
    switch (paramMessage.what)
    {
    case 1:
    {
      GetLiveShowSimpleRoomInfoRsp localObject = (GetLiveShowSimpleRoomInfoRsp)paramMessage.obj;
      // A null response only logs and breaks out, so polling stops here as well.
      if (localObject == null)
      {
        this.autoVideo.debugLog("FeedAutoVideo", "get live show simple room info response = null");
        break;
      }
      this.autoVideo.debugLog("FeedAutoVideo", "get live show simple room info response roomStatus=" + localObject.roomStatus + " room id=" + localObject.roomid);
      this.autoVideo.handleGetLiveShowSimpleRoomInfo(localObject);
      // Example with mCheckMaxTimes 3: replay responses raise mCheckTimes to 1, 2 and 3, each
      // using the replay interval. Once mCheckTimes reaches 3, or for any non-replay response, the
      // live interval is used. Rescheduling continues until the stop flag is set.
      if (!this.autoVideo.mCheckLiveShowRoomSimpleInfoIsStop)
      {
        // while replaying, poll at the shorter replay interval up to the max check count
        if ((this.autoVideo.isReplayStatues(localObject)) && (this.autoVideo.mCheckTimes < this.autoVideo.mCheckMaxTimes))
        {
          this.autoVideo.mCheckTimes += 1;
          this.autoVideo.debugLog("FeedAutoVideo", "5秒继续查房查房次数" + this.autoVideo.mCheckTimes);
          this.autoVideo.sendCheckLiveRoomInfoMsg(this.autoVideo.mGetReplayShowRoomSimpleInfoInterval);
          break;
        }
        this.autoVideo.debugLog("FeedAutoVideo", "40秒秒继续查房");
        this.autoVideo.sendCheckLiveRoomInfoMsg(this.autoVideo.mGetLiveShowRoomSimpleInfoInterval);
      }
      break;
    }
    case 2:
      this.autoVideo.getLiveShowRoomSimpleInfo();
      break;
    case 3:
    {
      String localString = (String)paramMessage.obj;
      this.autoVideo.handleCheckM3U8(localString);
      break;
    }
    case 4:
      this.autoVideo.checkM3U8();
      break;
    default:
      break;
    }
  }
}

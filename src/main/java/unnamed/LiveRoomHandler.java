/*
 * Runs the live-room polling loop of a FeedAutoVideo on the given Looper. A message is acted on
 * only while that video is the one currently playing, and each what code maps to one step: 1
 * handles a room-info response and schedules the next check, 2 requests room info, 3 handles an
 * m3u8 sequence string, 4 checks the m3u8 stream.
 */
package unnamed;

import NS_QQRADIO_PROTOCOL.GetLiveShowSimpleRoomInfoRsp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

   public class LiveRoomHandler extends Handler {
	      final FeedAutoVideo video;
	      
	 public LiveRoomHandler(final FeedAutoVideo feedVideo, Looper looper) {
		 super(looper);
		 this.video = feedVideo;
		 // dalvik verification hack
		 if (NotDoVerifyClasses.enabled) {
			 MobileQQ.class.getName();
		 }
	 }

	public void handleMessage(Message message) {
	      // Every message is logged with its what code first, so dropped messages still leave a
	      // trace.
	      super.handleMessage(message);
	      if(message == null) {
	    	  this.video.logLiveEvent("FeedAutoVideo", "mLiveHandler handleMessage" + " msg==null");
	      } else {
	    	  this.video.logLiveEvent("FeedAutoVideo", "mLiveHandler handleMessage" + " what = " + message.what);
	         // A video that is no longer current drops the message, which also stops the polling
	         // chain because no follow-up check is sent.
	         if(!FeedAutoVideo.isCurrentPlaying(this.video)) {
	            this.video.logLiveEvent("FeedAutoVideo", "handleMessage not current playing video");
	         } else {
	            switch(message.what) {
	            case 1:
	               // what 1 expects a GetLiveShowSimpleRoomInfoRsp in obj; a null response ends
	               // the chain without scheduling another check.
	               GetLiveShowSimpleRoomInfoRsp liveInfoRsp = (GetLiveShowSimpleRoomInfoRsp)message.obj;
	               if(liveInfoRsp == null) {
	            	   this.video.logLiveEvent("FeedAutoVideo", "get live show simple room info response = null");
	            	   return;
	               } else {
	            	   this.video.logLiveEvent("FeedAutoVideo", "get live show simple room info response" + " roomStatus=" + liveInfoRsp.roomStatus + " room id=" + liveInfoRsp.roomid);
	                  this.video.handleLiveRoomInfo(liveInfoRsp);
	                  // Once liveRoomCheckStopped is set, the response is still applied but no
	                  // further check is queued.
	                  if(!this.video.liveRoomCheckStopped) {
	                     // Short polling repeats at liveRoomPollDelay while checkReplayReady holds
	                     // and feedIndex is below liveRoomCheckCount; if that count were 3, the
	                     // fourth response would switch to the long liveEndTimeout delay.
	                     if(FeedAutoVideo.checkReplayReady(this.video, liveInfoRsp) && this.video.feedIndex < this.video.liveRoomCheckCount) {
	                    	 this.video.feedIndex++;
	                    	 this.video.logLiveEvent("FeedAutoVideo", "5秒继续查房" + "查房次数" + this.video.feedIndex);
	                    	 this.video.sendCheckLiveRoomInfoMsg(this.video.liveRoomPollDelay);
	                     } else {
	                    	 this.video.logLiveEvent("FeedAutoVideo", "40秒秒继续查房");
	                    	 this.video.sendCheckLiveRoomInfoMsg(this.video.liveEndTimeout);
	                     }
	                  }

	                  return;
	               }
	            case 2:
	            	this.video.requestLiveRoomInfo();
	               return;
	            case 3:
	               // what 3 expects a String in obj; a different type there throws
	               // ClassCastException.
	               String m3u8Seq = (String)message.obj;
	               this.video.handleM3u8Seq(m3u8Seq);
	               return;
	            case 4:
	            	this.video.checkM3u8Stream();
	               return;
	            default:
	               return;
	            }
	         }
	      }

	}
  }

/*
 * Routes VodInfoRequester's messages to the owner's callback on the given looper, logging each
 * one. what 0 reports failure, and what 1 reports the result unless owner.cancelled is set. what 2
 * starts a VkeyRequest for the result in obj, and any other what reports failure with null info.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class VodEventHandler extends Handler {
    final VodInfoRequester owner;
    
    public VodEventHandler(VodInfoRequester process, Looper looper) {
       super(looper);
       this.owner = process;
    }
 
    @Override
    public void handleMessage(Message message) {
       MediaLogger.log("VodInfoProcess.java", 0, 40, "MediaPlayerMgr", "msg.what: " + message.what + "msg.arg1:" + message.arg1 + "msg.arg2:" + message.arg2);
       switch(message.what) {
       case 0:
          VideoInfo2 result = (VideoInfo2)message.obj;
          owner.callback.onVideoInfoFailed(message.arg1, message.arg2, result);
          break;
       case 1:
          if(!this.owner.cancelled) {
             result = (VideoInfo2)message.obj;
             this.owner.callback.onVideoInfoReceived(message.arg1, result);
          }
          break;
       case 2:
          VkeyRequest requester = new VkeyRequest(owner, message.arg1, this, this.owner.videoParams, (VideoInfo2)message.obj, this.owner.callback);
          requester.requestVkey();
          break;
       default:
          this.owner.callback.onVideoInfoFailed(message.arg1, message.arg2, (VideoInfo2)null);
       }
    }
 }

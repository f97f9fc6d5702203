package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * On the main looper, what 0 calls onVideoInfoFailed and what 1 calls onVideoInfoReceived. Any
 * other what calls onVideoInfoFailed with null info.
 */
class MainThreadHandler extends Handler {
    final VkeyInfoRequester owner;
    
    public MainThreadHandler(VkeyInfoRequester process, Looper looper) {
       super(looper);
       this.owner = process;
    }
    
    @Override
    public void handleMessage(Message msg) {
       switch(msg.what) {
       case 0:
          VideoInfo2 info = (VideoInfo2)msg.obj;
          owner.callback.onVideoInfoFailed(msg.arg1, msg.arg2, info);
          break;
       case 1:
          info = (VideoInfo2)msg.obj;
          this.owner.callback.onVideoInfoReceived(msg.arg1, info);
          break;
       default:
          this.owner.callback.onVideoInfoFailed(msg.arg1, msg.arg2, (VideoInfo2)null);
       }
    }
 }

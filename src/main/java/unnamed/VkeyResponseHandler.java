/*
 * Handles replies for one VkeyInfoRequester and drives its retries; both callbacks do nothing once
 * owner.callback.isDone() is true. On success it resets the host retries, then either re-requests
 * after a time error or hands the reply to handleJsonResponse. On failure it retries on the other
 * host up to three consecutive times, then posts a what 0 error to the owner's main-looper
 * handler.
 */
package unnamed;

import android.os.Message;

import org.apache.http.Header;

class VkeyResponseHandler extends AsyncResponseHandler {
   final VkeyInfoRequester owner;

   VkeyResponseHandler(VkeyInfoRequester process, String charset) {
      super(charset);
      this.owner = process;
   }

   @Override
   public void onSuccess(int statusCode, String sha, Header[] headers, String responseString) {
      MediaLogger.log("VkeyInfoProcess.java", 0, 40, "MediaPlayerMgr", "VKey callback canceled: " + this.owner.callback.isDone());
      MediaLogger.log("VkeyInfoProcess.java", 679, 40, "MediaPlayerMgr", "[getvbkey]return = " + responseString);
      if(!this.owner.callback.isDone()) {
         owner.hostRetryCount = 0;

         try {
            if(responseString != null) {
               // Once retryCount reaches 3, isTimeErrorResponse is not called, and even a
               // time-error reply goes to handleJsonResponse. A null reply does nothing.
               if(this.owner.retryCount < 3 && this.owner.isTimeErrorResponse(responseString)) {
                  ++this.owner.retryCount;
                  MediaLogger.log("VkeyInfoProcess.java", 679, 20, "MediaPlayerMgr", "[getvbkey] isErrCode85 time is wrong, retry :" + this.owner.retryCount);
                  this.owner.requestVkey();
               } else {
                  this.owner.retryCount = 0;
                  // Advances completedClipCount by one batch, capped at the subtitle count, before
                  // parsing, so requestNextVkeyBatch starts after this batch.
                  this.owner.completedClipCount = this.owner.vodResult.getSubtitles().size() - PlayerConfig.MAX_CLIPS_PER_BATCH > this.owner.completedClipCount?this.owner.completedClipCount + PlayerConfig.MAX_CLIPS_PER_BATCH:this.owner.vodResult.getSubtitles().size();
                  this.owner.handleJsonResponse(responseString);
               }
            }
         } catch (Exception e) {
        	VideoInfo2 videoInfo2 = new VideoInfo2();
        	Message message = new Message();
        	videoInfo2.setPosition(ErrorCodeMapper.fromThrowable(e));
        	message.what = 0;
        	message.arg1 = owner.playerId;
        	message.obj = videoInfo2;

            owner.eventHandler.sendMessage(message);
         }
      }

   }

   @Override
   public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
      MediaLogger.log("VkeyInfoProcess.java", 0, 40, "MediaPlayerMgr", "VKey callback canceled: " + this.owner.callback.isDone());
      if(!this.owner.callback.isDone()) {
         MediaLogger.log("VkeyInfoProcess.java", 679, 20, "MediaPlayerMgr", "[getvkey]return = statusCode" + statusCode + "; responseString " + responseString + "; throwable" + (throwable != null?throwable.toString():""));
         // Counts 0, 1 and 2 each retry with useAltHost flipped, so hosts alternate. The fourth
         // consecutive failure posts the error, with throwable.toString() as key and sequenceId as
         // arg1.
         if(this.owner.hostRetryCount <= 2) {
            this.owner.useAltHost = !this.owner.useAltHost;
            MediaLogger.log("VkeyInfoProcess.java", 0, 20, "MediaPlayerMgr", " change host, retry");
            ++this.owner.hostRetryCount;
            this.owner.requestVkey();
         } else {
            int errorCode = ErrorCodeMapper.fromThrowable(throwable);
            String field = throwable != null?throwable.toString():"";
            VideoInfo2 videoInfo2 = new VideoInfo2();
            videoInfo2.setPosition(errorCode);
            videoInfo2.setKey(field);
            Message msg = new Message();
            msg.obj = videoInfo2;
            msg.what = 0;
            msg.arg1 = this.owner.sequenceId;

            this.owner.eventHandler.sendMessage(msg);
         }
      }

   }
}

/*
 * Receives the HTTP outcome of a VkeyRequest and reports it to that request's Handler as a
 * Message, unless the request's cancel checker says it is done. Every reported message carries the
 * request type in arg1 and a VideoInfo2 in obj. what is 1 for success and 0 for failure, and arg2
 * tells the failure kinds apart. Failed HTTP attempts are retried through the same request object,
 * switching host each time.
 */
package unnamed;

import android.os.Message;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * VKEY 应答处理器
 *
 */
class VkeyResponseHandler2 extends AsyncResponseHandler {
    final VkeyRequest request;
	VkeyResponseHandler2(VkeyRequest vkeyRequest, String defaultCharset) {
		super(defaultCharset);
	    this.request = vkeyRequest;
	}

	@Override
	public void onSuccess(int statusCode, String url, Header[] headers, String resp) {
		MediaLogger.log("VodInfoProcess.java",0, 40, "MediaPlayerMgr"
				,"MediaKey callback canceled: " + this.request.cancelChecker.isDone());
		// Once the request is cancelled, the reply is dropped and no message is sent.
		if (!this.request.cancelChecker.isDone()){
			try {
				MediaLogger.log("VodInfoProcess.java",679, 40, "MediaPlayerMgr",
						"[getvkey]return = " + resp);
				// Any reply that arrives resets the retry counter.
				this.request.retryCount = 0;
				VideoInfo2 vi = this.request.parseResponse(resp);

				if (vi != null) {
					Message msg = new Message();
					msg.arg1 = this.request.requestType;
					msg.obj = vi;
					// Position holds the server error code set by parseResponse, so any non-zero
					// code is reported as failure 101, with the code and message left in the
					// object.
					if (vi.getPosition() == 0){
						msg.what = 1;
					} else {
						msg.what = 0;
						msg.arg2 = 101;
					}
					this.request.handler.sendMessage(msg);
				}
			} catch (JSONException e) { // json格式解析错误
				// A parse failure gets a new VideoInfo2 holding only a code derived from the
				// exception and is marked 106; other exceptions below are marked 107.
				Message msg = new Message();
	        	VideoInfo2 video = new VideoInfo2();
	        	video.setPosition(ErrorCodeMapper.fromThrowable(e));
	        	msg.what = 0;
	        	msg.arg1 = this.request.requestType;
	        	msg.arg2 = 106;
	        	msg.obj = video;
				this.request.handler.sendMessage(msg);
			} catch (Exception e) {
				Message msg = new Message();
	        	VideoInfo2 video = new VideoInfo2();
	        	video.setPosition(ErrorCodeMapper.fromThrowable(e));
	        	msg.what = 0;
	        	msg.arg1 = this.request.requestType;
	        	msg.arg2 = 107;
	        	msg.obj = video;
				this.request.handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		MediaLogger.log("VodInfoProcess.java",0, 40, "MediaPlayerMgr"
				,"MediaKey callback canceled: " + this.request.cancelChecker.isDone());
		if (!this.request.cancelChecker.isDone()){
			MediaLogger.log("VodInfoProcess.java",679, 20, "MediaPlayerMgr",
					"[getvkey]return = " + "statusCode" + String.valueOf(statusCode) +
							"; " + "responseString " + responseString +
							"; " + "throwable" + ((throwable == null) ? "":throwable.toString()));
			// 最多重试3次, 每次切换域名
			if (this.request.retryCount > 2) {
		    	// This is reached on the fourth failure. retryCount goes 0, 1, 2, 3 across the
		    	// first three failures, each of which retries, so four attempts are made in all,
		    	// on the primary, backup, primary and backup hosts.
		    	int whatErr = ErrorCodeMapper.fromThrowable(throwable);
	            String eventName = ((throwable == null) ? "":throwable.toString());
	            VideoInfo2 vi = new VideoInfo2();
                vi.setPosition(whatErr);
                vi.setKey(eventName);
	        	Message msg = new Message();
	        	msg.obj = vi;
	        	msg.what = 0;
	        	msg.arg1 = this.request.requestType;
	        	msg.arg2 = 108;
				this.request.handler.sendMessage(msg);
			} else {
				// The flag is flipped before the retry so that requestVkey gets the other host
				// from getRequestUrl.
				this.request.useBackupHost = !this.request.useBackupHost;
				MediaLogger.log("VodInfoProcess.java",0, 20, "MediaPlayerMgr"
						, " change host, retry");
				this.request.retryCount++;
				this.request.requestVkey();
			}
		}
	}
}

/*
 * Builds and sends a form POST that asks the server for a playback key for one video, then writes
 * the JSON reply back into that same VideoInfo2 object. The constructor stores the request
 * parameters on the outer requester's shared videoParams, which buildParams and buildHeaders later
 * read. requestVkey chains getRequestUrl, buildParams and buildHeaders into one send. On success
 * VkeyResponseHandler2 calls parseResponse; on failure it flips useBackupHost and calls
 * requestVkey again.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;

/**
 * Vkey获取任务类
 */
class VkeyRequest {
    /**
     * 外部类对象
     */
	final VodInfoRequester context;

    /**
     * 使用备用域名
     */
	boolean useBackupHost;

	/**
	 * 请求类型
	 */
	int requestType;
	
	/**
	 * 该任务回调结果处理器
	 */
	private ResponseHandler responseHandler;
	
	/**
	 * 当前处理的视频信息
	 */
	private VideoInfo2 videoInfo;
	
	/**
	 * 上层指定的handler
	 */
	Handler handler;
	
	/**
	 * 重试请求次数
	 */
	int retryCount;

	/**
	 * 请求取消检查器
	 */
	VideoInfoCallback cancelChecker;

	/**
	 * Each instance owns one response handler bound to itself, so retries reuse the same handler,
	 * counters and videoInfo.
	 */
	protected VkeyRequest(VodInfoRequester thiz, int requestType, Handler handler
			, Envelope videoRequestParam, VideoInfo2 curVideoInfo, VideoInfoCallback cancelChecker) {
		this.context = thiz;
		this.useBackupHost = false;
		this.requestType = 0;
		this.retryCount = 0;
		// 请求返回数据处理器
		this.responseHandler = new VkeyResponseHandler2(this, "UTF-8");
		this.requestType = requestType;
		// The parameters go onto the shared outer object, not this instance, so building another
		// request through the same requester replaces the values this one reads.
		thiz.videoParams = videoRequestParam;
		this.useBackupHost = false;
		this.videoInfo = curVideoInfo;
		this.handler = handler;
		this.retryCount = 0;
		this.cancelChecker = cancelChecker;
	}

	/**
	 * 发起一个vkey请求
	 */
	protected void requestVkey() {
		String getvkeyURL = getRequestUrl();
		RequestParams3 params = buildParams();
		MediaLogger.log("VodInfoProcess.java",522, 40, "MediaPlayerMgr",
				"[getvkey] getRequestUrl = " + getvkeyURL);
		MediaLogger.log("VodInfoProcess.java",522, 40, "MediaPlayerMgr",
				"[getvkey] getQueryParams = " + params.toString());
		// The outcome reaches the caller only through responseHandler, which posts a Message to
		// handler.
		HttpUtils.postWithHeaders(DeviceInfo.getContext()
					, getvkeyURL
					, buildHeaders()
					, params
					, null
					, responseHandler);
	}
	
	/**
	 * 组装请求参数
	 * @return {@link RequestParams3}
	 */
	protected RequestParams3 buildParams() {
		RequestParams3 params = new RequestParams3(context.videoParams.getAppKey());
		params.put("vid", videoInfo.getFileName());
		params.put("filename", videoInfo.getBaseUrl());
		params.put("format", String.valueOf(videoInfo.selectFormat(videoInfo.getSelectedFormatName())));
		params.put("vt", String.valueOf(videoInfo.getFirstSegmentIndex()));
		params.put("otype", "json");
		params.put("platform", context.videoParams.getPlatform());
		params.put("uin", context.videoParams.getUin());
		// A fresh random value is drawn on each call, so a retry sends a different randnum from
		// the first attempt.
		params.put("randnum", String.valueOf(Math.random()));
		params.put("guid", DeviceInfo.getGuid());
		
		
		// Segment data is sent only when a unicom value is set. Each list gets one "|"-prefixed
		// entry per segment, so segments with URLs a and b give path "|a|b", and no segments give
		// empty strings.
		if (!TextUtils.isEmpty(context.videoParams.getUnicom())) {
			String path = ""; 
			String spip = ""; 
			String spport = "";
			for (int i = 0; i < videoInfo.getSegments().size(); ++i) {
				SegmentInfo2 terseg = (SegmentInfo2) videoInfo.getSegments().get(i);
				path += "|" + terseg.getSegmentUrl(); 
				spport += "|" + String.valueOf(terseg.getSize());
				spip += "|" + terseg.getMd5();
			}
			params.put("path", path);
			params.put("spip", spip);
			params.put("spport", spport);
			params.put("unicom", context.videoParams.getUnicom());
		}
		// appVer is always sent, while cKey is added only when it is non-empty.
		params.put("appVer", context.videoParams.getAppVer());
		params.put("encryptVer", "6.5");
		if (!TextUtils.isEmpty(context.videoParams.getCKey())) {
			params.put("cKey", context.videoParams.getCKey());
		}
		return params;
	}
	
	/**
	 * 获取VKEY请求地址
	 * @return VKEY请求地址
	 */
	protected String getRequestUrl() {
		// The response handler toggles useBackupHost on each failed attempt, so successive
		// attempts alternate between the two hosts.
		return useBackupHost? ApiUrls.BACKUP_VKEY_URL :ApiUrls.VKEY_URL;
	}

	/**
	 * 解析应答包
	 * @param resp 应答包字符串
	 * @return {@link VideoInfo2}
	 * @throws JSONException 
	 */
	protected VideoInfo2 parseResponse(String resp) throws JSONException {
		// A non-zero error code is stored in the position field, with the message in the key
		// field; the handler treats position 0 as success.
		VodInfoResult result = VodInfoRequester.parseVodResponse(HttpUtils.cleanJsonResponse(resp));
		if (result.getErrorCode() != 0){
			videoInfo.setPosition(result.getErrorCode());
			videoInfo.setKey(result.getMsg());
		}
		else{
			// On success only the first URL of the reply is kept, stored in the title field. The
			// object returned is always the videoInfo given to the constructor.
			videoInfo.setTitle(result.getUrls().get(0).toString());
		}

		return videoInfo;
	}
	/**
	 * 构建http headers
	 * @return http headers
	 */
	private Header[] buildHeaders() {
        Header[] headers = null;
        // The User-Agent header is always sent; a Cookie header is put before it only when a
        // cookie is configured.
        if ((context.videoParams != null)&&!TextUtils.isEmpty(context.videoParams.getCookie())) {
        	MediaLogger.log("VodInfoProcess.java",0, 40, "MediaPlayerMgr" ,"cookie is set");
            headers = new Header[2];
            headers[0] = new BasicHeader("Cookie", context.videoParams.getCookie());
            headers[1] = new BasicHeader("User-Agent", "qqlive");
        } else {
        	MediaLogger.log("VodInfoProcess.java",0, 40, "MediaPlayerMgr", "cookie is empty");
            headers = new Header[1];
            headers[0] = new BasicHeader("User-Agent", "qqlive");
        }
        return headers;
    }
}

/*
 * When run, issues a GET of url with params through the async client that HttpUtils.getAsyncClient
 * returns, passing responseHandler along. Wrapping the call lets the request run on whatever
 * thread executes this Runnable.
 */
package com.syteria.video.TVK_SDK.mediaplayer.utils;

import unnamed.HttpUtils;
import unnamed.RequestParams3;
import unnamed.ResponseHandler;

public final class HttpUtils$2 implements Runnable {
	final String url;
	final RequestParams3 params;
	final ResponseHandler responseHandler;

	public HttpUtils$2(String url, RequestParams3 params, ResponseHandler responseHandler) {
		this.url = url;
		this.params = params;
		this.responseHandler = responseHandler;
	}

	@Override
	public void run() {
		HttpUtils.getAsyncClient().get(url, params, responseHandler);
	}
}

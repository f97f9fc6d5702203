/*
 * Holds a context, url, headers, params, content type and response handler until run is called.
 * run then forwards them unchanged to postWithHeaders on the async client from HttpUtils, so the
 * request is made on whatever thread executes this Runnable.
 */
package com.syteria.video.TVK_SDK.mediaplayer.utils;

import android.content.Context;

import org.apache.http.Header;

import unnamed.HttpUtils;
import unnamed.RequestParams3;
import unnamed.ResponseHandler;

public final class HttpUtils$3 implements Runnable {
	final Context context;
	final String url;
	final Header[] headers;
	final RequestParams3 params;
	final String contentType;
	final ResponseHandler responseHandler;

	public HttpUtils$3(Context context, String url, Header[] headers, RequestParams3 params, String contentType, ResponseHandler responseHandler) {
		this.context = context;
		this.url = url;
		this.headers = headers;
		this.params = params;
		this.contentType = contentType;
		this.responseHandler = responseHandler;
	}

	@Override
	public void run() {
		HttpUtils.getAsyncClient().postWithHeaders(context, url, headers, params, contentType, responseHandler);
	}
}

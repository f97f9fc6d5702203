/*
 * Holds a context, url, string entity, headers, params, content type and response handler until
 * run is called. run then forwards all seven unchanged to postWithEntity on the async client from
 * HttpUtils, so the request is made on whatever thread executes this Runnable.
 */
package com.syteria.video.TVK_SDK.mediaplayer.utils;

import android.content.Context;

import org.apache.http.Header;

import unnamed.HttpUtils;
import unnamed.RequestParams3;
import unnamed.ResponseHandler;

public final class HttpUtils$4 implements Runnable {
	final Context context;
	final String url;
	final String entity;
	final Header[] headers;
	final RequestParams3 params;
	final String contentType;
	final ResponseHandler responseHandler;

	public HttpUtils$4(Context context, String url, String entity, Header[] headers, RequestParams3 params, String contentType, ResponseHandler responseHandler) {
		this.context = context;
		this.url = url;
		this.entity = entity;
		this.headers = headers;
		this.params = params;
		this.contentType = contentType;
		this.responseHandler = responseHandler;
	}

	@Override
	public void run() {
		HttpUtils.getAsyncClient().postWithEntity(context, url, entity, headers, params, contentType, responseHandler);
	}
}

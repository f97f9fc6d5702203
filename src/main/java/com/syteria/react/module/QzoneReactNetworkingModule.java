/*
 * Bridges JavaScript HTTP requests to an OkHttp client and attaches login tickets. sendRequest and
 * doSendRequestWithExtraHeader turn a JS method, URL, header pairs and a body map into an OkHttp
 * Request and enqueue it with a callback object that receives this module and the JS callback.
 * Failures found before sending are reported to JS as [0, null, message].
 * sendRequestWithExtraHeader first fills sKey and qzPskey, adds a ticket cookie for https hosts
 * under DOMAIN_QZONE_QQ_COM and substitutes the {GTK} token, then delegates. initialize,
 * refreshSKey and refreshPsKey load those tickets, and onCatalystInstanceDestroy clears them and
 * marks shutdown.
 */
package com.syteria.react.module;

import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.tencent.mobileqq.msf.sdk.AppNetConnInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import mqq.app.MobileQQ;

import unnamed.CancelRequestTask;
import unnamed.ExtraHeaderRequestCallback;
import unnamed.NetworkHelper;
import unnamed.PskeyTicketCallback;
import unnamed.PskeyTicketJsCallback;
import unnamed.ReactRequestCallback;
import unnamed.ReactNetworkingSkeyCallback;
import unnamed.SkeyTicketJsCallback;

public final class QzoneReactNetworkingModule
        extends QzoneReactBaseModule {

    /**
     * Ends with the device's Android release string, read once when the class loads.
     */
    private static final String UA = "QQ/7.1.8 ReactNativeAndroid/0.17 Android/" + Build.VERSION.RELEASE;

    private static final String TAG = "QzoneReactNetworkingModule";
    /**
     * Header names are lowercase, but OkHttp header lookups ignore case, so a "Content-Type" sent
     * from JS is still found.
     */
    private static final String CONTENT_TYPE_HEADER_NAME = "content-type";
    private static final String CONTENT_ENCODING_HEADER_NAME = "content-encoding";
    private static final String USER_AGENT_HEADER_NAME = "user-agent";
    /**
     * Keys of the JS body map; the send methods check string, uri and formData in that order and
     * use the first one present.
     */
    private static final String REQUEST_BODY_KEY_STRING = "string";
    private static final String REQUEST_BODY_KEY_URI = "uri";
    private static final String REQUEST_BODY_KEY_FORMDATA = "formData";
    
    public static final String DOMAIN_QZONE_QQ_COM = "qzone.qq.com";

    /**
     * Every request and cancel in this module goes through this one client, so a socket factory
     * set by setSSLVersion applies to all later calls.
     */
    public final OkHttpClient mClient;
    @Nullable
    private final String mDefaultUserAgent;
    /**
     * False from construction until onCatalystInstanceDestroy sets it true; nothing resets it.
     */
    public boolean mShuttingDown;

    /**
     * The public constructors pass OkHttpClientProvider.getOkHttpClient() here; a null
     * defaultUserAgent means extractHeaders adds no fallback user-agent.
     */
    QzoneReactNetworkingModule(ReactApplicationContext context, @Nullable String defaultUserAgent, OkHttpClient client)
    {
        super(context);
        if ( NotDoVerifyClasses.enabled ) { MobileQQ.class.getName(); };

        mClient = client;
        mShuttingDown = false;
        mDefaultUserAgent = defaultUserAgent;
    }

    public QzoneReactNetworkingModule(ReactApplicationContext reactContext)
    {
        this(reactContext, null, OkHttpClientProvider.getOkHttpClient());
    }

    public QzoneReactNetworkingModule(ReactApplicationContext reactContext, String defaultUserAgent)
    {
        this(reactContext, defaultUserAgent, OkHttpClientProvider.getOkHttpClient());
    }
    

    /**
     * Stores whatever the promise getters return right now, which may be empty; an empty value is
     * only logged, and sendRequestWithExtraHeader later retries with the synchronous getters. The
     * callback objects are given this module.
     */
    @ReactMethod
    public void initialize()
    {
        // get ticket
        sKey = LoginData.getInstance().getSkeyWithPromise(new ReactNetworkingSkeyCallback(this));
        if (!TextUtils.isEmpty(sKey))
        {
            QZLog.i(TAG, "succeed to get skey");
        }
        else
        {
            QZLog.e(TAG, "error: failed to get skey..");
        }

        qzPskey = LoginData.getInstance().getPskeyWithPromise(DOMAIN_QZONE_QQ_COM, new PskeyTicketCallback(this));
        if (!TextUtils.isEmpty(qzPskey))
        {
            QZLog.i(TAG, "succeed to get pskey.");
        }
        else
        {
            QZLog.e(TAG, "error: failed to get pskey.");
        }
        
    }
    
    /**
     * Ticket cache, empty or null until a fetch succeeds and blanked on destroy; qzPskey holds
     * only the DOMAIN_QZONE_QQ_COM ticket and also feeds genGTK.
     */
    public String sKey;
    public String qzPskey;

    @Override
    public String getName()
    {
        return "QzNetworking";
    }

    @Override
    public void onCatalystInstanceDestroy()
    {
        // A request arriving after this refetches blank tickets through the getters in
        // sendRequestWithExtraHeader.
        mShuttingDown = true;
        sKey = "";
        qzPskey = "";
        mClient.cancel(null);
    }

    @ReactMethod
    public void sendRequestWithExtraHeader(String method, String url, int requestId, ReadableArray headers, ReadableMap data, final Callback callback)
    {
        QZLog.d(TAG, 1, "sendRequestWithExtraHeader : " + url);
        // Only this exact string returns early, and it does so without invoking the callback; any
        // other localhost URL goes through.
        if (TextUtils.equals("http://localhost:8081/flow/?g_tk={GTK}", url))
        {
            return;
        }
        // An empty URL is logged and the callback is never invoked.
        if (TextUtils.isEmpty(url))
        {
            QZLog.e(TAG, "sendRequestWithExtraHeader error: url is null.");
            return;
        }
        // Falls back to the synchronous getters when initialize left the cache empty or destroy
        // cleared it.
        if (TextUtils.isEmpty(sKey))
        {
            sKey = LoginData.getInstance().getSkey();
        }
        if (TextUtils.isEmpty(qzPskey))
        {
            qzPskey = LoginData.getInstance().getPskey(DOMAIN_QZONE_QQ_COM);
        }
        // 构建 headers
        Map extraHeaders = new HashMap();
        Uri requestUri = Uri.parse(url);
        String host = requestUri.getHost();
        if ("https".equalsIgnoreCase(requestUri.getScheme()) && host != null
                && (host.equalsIgnoreCase(DOMAIN_QZONE_QQ_COM) || host.toLowerCase().endsWith("." + DOMAIN_QZONE_QQ_COM)))
        {
            // Example: skey A, account 12345 and pskey B give "skey=A; uin=o0000012345; p_skey=B".
            String cookie = "skey=" + sKey + "; uin=" + genCompactUin() + "; p_skey=" + qzPskey;
            extraHeaders.put("cookie", cookie);
        }
        // String.replace substitutes every {GTK}, not just the first, with the hash of qzPskey;
        // both branches then send the same way.
        if (url.contains("{GTK}"))
        {
            String gtk = genGTK(qzPskey);
            url = url.replace("{GTK}", gtk);
            QZLog.d(TAG, 1, " sendRequestWithExtraHeader after replace pskey : succeed.");

            doSendRequestWithExtraHeader(method, url, requestId, headers, data, extraHeaders, callback);
        }
        else
        {
            doSendRequestWithExtraHeader(method, url, requestId, headers, data, extraHeaders, callback);
        }
    }

    @ReactMethod
    public void sendRequest(String method, String url, int requestId, ReadableArray headers, ReadableMap data, final Callback callback)
    {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (requestId != 0) {
            // 0 means untagged; a non-zero id becomes the request tag, and abortRequest passes the
            // same id to CancelRequestTask.
            requestBuilder.tag(requestId);
        }

        // Null when the JS headers are null or any entry is not a two-element pair, in which case
        // the request is refused before building.
        Headers requestHeaders = extractHeaders(headers, data);
        if (requestHeaders == null) {
            callback.invoke(new Object[]{Integer.valueOf(0), null, "Unrecognized headers format"});
            return;
        }
        String contentType = requestHeaders.get(CONTENT_TYPE_HEADER_NAME);
        String contentEncoding = requestHeaders.get(CONTENT_ENCODING_HEADER_NAME);

        requestBuilder.headers(requestHeaders);
        // header() replaces every earlier user-agent value, including one from JS or
        // mDefaultUserAgent, so UA is always what is sent.
        requestBuilder.header("User-Agent", UA);

        // A null map, or a map with none of the three keys, sends the method with no body.
        if (data == null) {
            requestBuilder.method(method, null);
        } else if (data.hasKey(REQUEST_BODY_KEY_STRING)) {
            // String and uri bodies take their media type only from content-type, so a missing
            // header refuses the request.
            if (contentType == null) {
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Payload is set but no content-type header specified"});
                return;
            }
            String body = data.getString(REQUEST_BODY_KEY_STRING);
            MediaType contentMediaType = MediaType.parse(contentType);
            // extractHeaders keeps content-encoding only for string bodies, so this is the one
            // branch where a gzip encoding can appear.
            if (NetworkHelper.isGzip(contentEncoding)) {
                RequestBody requestBody = NetworkHelper.gzipBody(contentMediaType, body);
                if (requestBody == null) {
                    callback.invoke(new Object[]{Integer.valueOf(0), null, "Failed to gzip request body"});
                    return;
                }
                requestBuilder.method(method, requestBody);
            } else {
                requestBuilder.method(method, RequestBody.create(contentMediaType, body));
            }
        } else if (data.hasKey(REQUEST_BODY_KEY_URI)) {
            if (contentType == null) {
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Payload is set but no content-type header specified"});
                return;
            }
            String uri = data.getString(REQUEST_BODY_KEY_URI);
            // A null stream means the uri could not be opened and is reported to JS along with the
            // uri.
            InputStream fileInputStream = NetworkHelper.openContentStream(getReactApplicationContext(), uri);
            if (fileInputStream == null) {
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Could not retrieve file for uri " + uri});
                return;
            }
            requestBuilder.method(method, NetworkHelper.streamBody(MediaType.parse(contentType), fileInputStream));
        } else if (data.hasKey(REQUEST_BODY_KEY_FORMDATA)) {
            // Only form data gets a default type when JS supplies none.
            if (contentType == null) {
                contentType = "multipart/form-data";
            }
            MultipartBuilder multipartBuilder = constructMultipartBody(data.getArray(REQUEST_BODY_KEY_FORMDATA), contentType, callback);
            if (multipartBuilder == null) {
                // On failure constructMultipartBody has already called the callback and closed its
                // streams, so this only returns.
                return;
            }
            requestBuilder.method(method, multipartBuilder.build());
        } else {
            requestBuilder.method(method, null);
        }

        // OkHttp runs the call on its dispatcher threads and reports the response or failure to
        // ReactRequestCallback, which holds the JS callback.
        mClient.newCall(requestBuilder.build()).enqueue(new ReactRequestCallback(this, callback));
    }

    /**
     * Follows the same build path as sendRequest, but merges extraHeaders, logs each early failure
     * before calling back, and hands results to ExtraHeaderRequestCallback.
     */
    public void doSendRequestWithExtraHeader(String method, String url, int requestId, ReadableArray headers, ReadableMap data, Map extraHeaders, final Callback callback)
    {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (requestId != 0) {
            requestBuilder.tag(requestId);
        }
        Headers requestHeaders = extractHeaders(headers, data, extraHeaders);
        if (requestHeaders == null) {
            QZLog.e(TAG, " Unrecognized headers format ");
            callback.invoke(new Object[]{Integer.valueOf(0), null, "Unrecognized headers format"});
            return;
        }
        String contentType = requestHeaders.get(CONTENT_TYPE_HEADER_NAME);
        String contentEncoding = requestHeaders.get(CONTENT_ENCODING_HEADER_NAME);

        requestBuilder.headers(requestHeaders);
        requestBuilder.header("User-Agent", UA);

        if (data == null) {
            requestBuilder.method(method, null);
        } else if (data.hasKey(REQUEST_BODY_KEY_STRING)) {
            if (contentType == null) {
                QZLog.e(TAG, " Payload is set but no content-type header specified ");
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Payload is set but no content-type header specified"});
                return;
            }
            String body = data.getString(REQUEST_BODY_KEY_STRING);
            MediaType contentMediaType = MediaType.parse(contentType);
            if (NetworkHelper.isGzip(contentEncoding)) {
                RequestBody requestBody = NetworkHelper.gzipBody(contentMediaType, body);
                if (requestBody == null) {
                    QZLog.e(TAG, "Failed to gzip request body");
                    callback.invoke(new Object[]{Integer.valueOf(0), null, "Failed to gzip request body"});
                    return;
                }
                requestBuilder.method(method, requestBody);
            } else {
                requestBuilder.method(method, RequestBody.create(contentMediaType, body));
            }
        } else if (data.hasKey(REQUEST_BODY_KEY_URI)) {
            if (contentType == null) {
                QZLog.e(TAG, "Payload is set but no content-type header specified");
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Payload is set but no content-type header specified"});
                return;
            }
            String uri = data.getString(REQUEST_BODY_KEY_URI);
            InputStream fileInputStream = NetworkHelper.openContentStream(getReactApplicationContext(), uri);
            if (fileInputStream == null) {
                QZLog.e(TAG, "Could not retrieve file for uri " + uri);
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Could not retrieve file for uri " + uri});
                return;
            }
            requestBuilder.method(method, NetworkHelper.streamBody(MediaType.parse(contentType), fileInputStream));
        } else if (data.hasKey(REQUEST_BODY_KEY_FORMDATA)) {
            if (contentType == null) {
                contentType = "multipart/form-data";
            }
            MultipartBuilder multipartBuilder = constructMultipartBody(data.getArray(REQUEST_BODY_KEY_FORMDATA), contentType, callback);
            if (multipartBuilder == null) {
                return;
            }
            requestBuilder.method(method, multipartBuilder.build());
        } else {
            requestBuilder.method(method, null);
        }
        mClient.newCall(requestBuilder.build()).enqueue(new ExtraHeaderRequestCallback(this, callback));
    }

    @ReactMethod
    public void abortRequest(int requestId)
    {
        // requestId should be the non-zero id given when sending, since id 0 leaves a request
        // untagged.
        new CancelRequestTask(this, getReactApplicationContext(), requestId).execute(new Void[0]);
    }

    @Nullable
    private MultipartBuilder constructMultipartBody(ReadableArray body, String contentType, Callback callback) {
        MultipartBuilder multipartBuilder = new MultipartBuilder().type(MediaType.parse(contentType));
        List<InputStream> openedStreams = new ArrayList<InputStream>();
        int i = 0;
        int size = body.size();
        while (i < size) {
            ReadableMap bodyPart = body.getMap(i);
            // Passing null data makes extractHeaders strip content-encoding from every part's
            // headers.
            Headers headers = extractHeaders(bodyPart.getArray("headers"), null);
            if (headers == null) {
                closeStreams(openedStreams);
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Missing or invalid header format for FormData part."});
                return null;
            }
            MediaType partContentType = null;
            // The part's content-type is moved out of its headers into the body's media type
            // because OkHttp's MultipartBuilder rejects a Content-Type header among part headers.
            String partContentTypeStr = headers.get(CONTENT_TYPE_HEADER_NAME);
            if (partContentTypeStr != null) {
                partContentType = MediaType.parse(partContentTypeStr);
                headers = headers.newBuilder().removeAll(CONTENT_TYPE_HEADER_NAME).build();
            }
            if (bodyPart.hasKey(REQUEST_BODY_KEY_STRING)) {
                // A string part may carry a null media type.
                multipartBuilder.addPart(headers, RequestBody.create(partContentType, bodyPart.getString(REQUEST_BODY_KEY_STRING)));
            } else if (bodyPart.hasKey(REQUEST_BODY_KEY_URI)) {
                if (partContentType == null) {
                    closeStreams(openedStreams);
                    callback.invoke(new Object[]{Integer.valueOf(0), null, "Binary FormData part needs a content-type header."});
                    return null;
                }
                String fileContentUriStr = bodyPart.getString(REQUEST_BODY_KEY_URI);
                InputStream fileInputStream = NetworkHelper.openContentStream(getReactApplicationContext(), fileContentUriStr);
                if (fileInputStream == null) {
                    closeStreams(openedStreams);
                    callback.invoke(new Object[]{Integer.valueOf(0), null, "Could not retrieve file for uri " + fileContentUriStr});
                    return null;
                }
                // Recorded so a later failing part can close it.
                openedStreams.add(fileInputStream);
                multipartBuilder.addPart(headers, NetworkHelper.streamBody(partContentType, fileInputStream));
            } else {
                closeStreams(openedStreams);
                callback.invoke(new Object[]{Integer.valueOf(0), null, "Unrecognized FormData part."});
                return null;
            }
            i++;
        }

        return multipartBuilder;
    }

    /**
     * Closes each stream through QzoneReactDataModule.safeClose when a multipart build is
     * abandoned.
     */
    private static void closeStreams(List<InputStream> streams) {
        for (InputStream stream : streams) {
            QzoneReactDataModule.safeClose(stream);
        }
    }

    @ReactMethod
    public void getNetworkInfo(Callback callback) {
        String netType;
        int type;
        QZLog.d(TAG, 1, "jdoe_test getNetworkInfo....");

        NetworkInfo networkInfo = AppNetConnInfo.getRecentNetworkInfo();
        // Reports no network when networking is unsupported, even if a recent NetworkInfo exists.
        if (networkInfo == null || !AppNetConnInfo.isNetSupport()) {
            netType = "NETWORK_TYPE_NO";
            type = 0;
        } else {
            switch (networkInfo.getType()) {
                // 0 is ConnectivityManager's mobile type and 1 is Wi-Fi; the inner switch reads
                // the TelephonyManager subtype, e.g. subtype 13 gives LTE and type 4.
                case 0:
                    switch (networkInfo.getSubtype()) {
                        case 1:
                            netType = "NETWORK_TYPE_GPRS";
                            type = 2;
                            break;
                        case 2:
                            netType = "NETWORK_TYPE_EDGE";
                            type = 2;
                            break;
                        case 3:
                            netType = "NETWORK_TYPE_UMTS";
                            type = 3;
                            break;
                        case 4:
                            netType = "NETWORK_TYPE_CDMA";
                            type = 2;
                            break;
                        case 5:
                            netType = "NETWORK_TYPE_EVDO_0";
                            type = 3;
                            break;
                        case 6:
                            netType = "NETWORK_TYPE_EVDO_A";
                            type = 3;
                            break;
                        case 7:
                            netType = "NETWORK_TYPE_1xRTT";
                            type = 2;
                            break;
                        case 8:
                            netType = "NETWORK_TYPE_HSDPA";
                            type = 3;
                            break;
                        case 9:
                            netType = "NETWORK_TYPE_HSUPA";
                            type = 3;
                            break;
                        case 10:
                            netType = "NETWORK_TYPE_HSPA";
                            type = 3;
                            break;
                        case 11:
                            netType = "NETWORK_TYPE_IDEN";
                            type = 2;
                            break;
                        case 12:
                            netType = "NETWORK_TYPE_EVDO_B";
                            type = 3;
                            break;
                        case 13:
                            netType = "NETWORK_TYPE_LTE";
                            type = 4;
                            break;
                        case 14:
                            netType = "NETWORK_TYPE_EHRPD";
                            type = 3;
                            break;
                        case 15:
                            netType = "NETWORK_TYPE_HSPAP";
                            type = 3;
                            break;
                        default:
                            netType = "NETWORK_TYPE_UNKNOWN";
                            type = -1;
                            break;
                    }
                    break;
                case 1:
                    netType = "NETWORK_TYPE_WIFI";
                    type = 1;
                    break;
                default:
                    netType = "NETWORK_TYPE_UNKNOWN";
                    type = -1;
                    break;
            }
        }
        WritableMap info = Arguments.createMap();
        info.putInt("type", type);
        info.putString("radio", netType);
        // Read again here, so it can differ from the check above if the state changes in between.
        info.putBoolean("isNetConnected", AppNetConnInfo.isNetSupport());
        callback.invoke(getSucResult(info));
    }

    @Nullable
    private Headers extractHeaders(@Nullable ReadableArray headers, @Nullable ReadableMap data) {

        if (headers == null) {
            return null;
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        int i = 0;
        int size = headers.size();
        while (i < size) {
            ReadableArray header = headers.getArray(i);
            if (header == null || header.size() != 2) {
                return null;
            }
            headersBuilder.add(header.getString(0), header.getString(1));
            i++;
        }

        // The default user-agent is only a fallback when JS sent none.
        if (headersBuilder.get(USER_AGENT_HEADER_NAME) == null && mDefaultUserAgent != null) {
            headersBuilder.add(USER_AGENT_HEADER_NAME, mDefaultUserAgent);
        }
        // content-encoding survives only for string bodies, the one kind the send methods can
        // gzip; for uri, form data, part headers or no body it is removed.
        boolean contentEncodingValid = data != null && data.hasKey(REQUEST_BODY_KEY_STRING);
        if (!contentEncodingValid) {
            headersBuilder.removeAll(CONTENT_ENCODING_HEADER_NAME);
        }
        return headersBuilder.build();
    }

    @Nullable
    private Headers extractHeaders(@Nullable ReadableArray headers, @Nullable ReadableMap data, @Nullable Map extraHeaders)
    {

        if (headers == null)
        {
            return null;
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        int i = 0;
        int size = headers.size();
        while (i < size)
        {
            ReadableArray header = headers.getArray(i);
            if (header == null || header.size() != 2)
            {
                return null;
            }
            headersBuilder.add(header.getString(0), header.getString(1));
            i++;
        }
        // extraHeaders must not be null; its entries are appended after the JS pairs, so a cookie
        // from JS and this cookie are both sent.
        Set cookie = extraHeaders.entrySet();
        if (cookie != null)
        {
            for (Map.Entry entry : (Set<Map.Entry>) cookie)
            {
                Object key = entry.getKey();
                Object value = entry.getValue();

                headersBuilder.add(key.toString(), value.toString());
            }
        }

        if (headersBuilder.get(USER_AGENT_HEADER_NAME) == null && mDefaultUserAgent != null)
        {
            headersBuilder.add(USER_AGENT_HEADER_NAME, mDefaultUserAgent);
        }
        boolean contentEncodingValid = data != null && data.hasKey(REQUEST_BODY_KEY_STRING);
        if (!contentEncodingValid)
        {
            headersBuilder.removeAll(CONTENT_ENCODING_HEADER_NAME);
        }

        return headersBuilder.build();
    }

    // g_tk token: hash starts at 5381, hash += (hash << 5) + char for each char, kept non-negative
    private String genGTK(String pskey)
    {
        int hash = 5381;
        int len = pskey.length();
        for (int i = 0; i < len; i++)
        {
            // The hex round trip returns the plain char code, e.g. 'a' gives 97.
            int charVal = Integer.parseInt(Integer.toHexString(pskey.charAt(i)), 16);
            // Adding hash shifted left by 5 to hash multiplies it by 33 before the char is added,
            // and int overflow wraps. For pskey "a": 5381 + 172192 + 97 = 177670, returned as
            // "177670"; an empty pskey returns "5381".
            hash += (hash << 5) + charVal;
        }
        hash = hash & 0x7FFFFFFF;

        return hash + "";
    }

    // "o" followed by the uin left-padded with zeros to 10 digits
    private String genCompactUin()
    {
        // Example: account 12345 becomes "o0000012345"; an account of 10 or more digits is only
        // prefixed.
        String uinStr = LoginData.getInstance().getAccount();
        if (!TextUtils.isEmpty(uinStr))
        {
            int len = uinStr.length();
            if (len < 10)
            {
                for (int i = 0; i < 10 - len; i++)
                {
                    uinStr = "0" + uinStr;
                }
            }
        }
        return "o" + uinStr;
    }

    @ReactMethod
    public void setSSLVersion(String version)
    {
        // version is a JSSE protocol name for SSLContext.getInstance, and init with nulls uses the
        // default key managers, trust managers and random source. An unknown name or an init
        // failure is logged, and the client keeps its current factory.
        if (mClient != null)
        {
            SSLSocketFactory socketFactory = null;
            try
            {
                SSLContext localSSLContext;
                localSSLContext = SSLContext.getInstance(version);
                localSSLContext.init(null, null, null);
                socketFactory = localSSLContext.getSocketFactory();
            }
            catch (Throwable e)
            {
                QZLog.e(TAG, "sslversion error:", e);
            }
            if (socketFactory != null)
            {
                mClient.setSslSocketFactory(socketFactory);
            }
        }
    }

    @ReactMethod
    public void refreshSKey(final Callback callback)
    {
        // Overwrites the cached skey even with an empty result. The JS callback is invoked at once
        // with 0 and the ticket or with -1 and null, and it is also handed to
        // SkeyTicketJsCallback.
        sKey = LoginData.getInstance().getSkeyWithPromise(new SkeyTicketJsCallback(this, callback));
        if (!TextUtils.isEmpty(sKey))
        {
            callback.invoke(0, sKey, "succeed to get skey");
        }
        else
        {
            callback.invoke(-1, null, "error: failed to get skey..");
        }
    }

    @ReactMethod
    public void refreshPsKey(String domain, final Callback callback)
    {
        String newPsKey = LoginData.getInstance().getPskeyWithPromise(domain, new PskeyTicketJsCallback(this, domain, callback));
        if (null != newPsKey && !"".equals(newPsKey))
        {
            // Only the DOMAIN_QZONE_QQ_COM ticket is cached; tickets for other domains are just
            // returned to JS.
            if (DOMAIN_QZONE_QQ_COM.equals(domain))
            {
                qzPskey = newPsKey;
            }
            callback.invoke(0, newPsKey,  "succeed to get pskey.");
        }
        else
        {
            callback.invoke(-1, null,  "error: failed to get pskey.");
        }
        
    }

}

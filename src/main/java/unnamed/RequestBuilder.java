/*
 * Collects request settings through chained setters, each storing its argument and returning this
 * same builder, and build() copies them into a RequestConfig. Only url is fixed at construction.
 * Anything never set keeps the Java default of null, 0 or false, and no setter checks its value.
 * Fields are package-private so RequestConfig's constructor can read them directly.
 */
package unnamed;

import java.util.Map;

/**
 * 请求构建器 - Builder模式
 */
public class RequestBuilder {
    final String url;
    String body;
    int timeout;
    boolean useCache;
    boolean followRedirect;
    /**
     * Raw Map held by reference; the builder never copies it.
     */
    Map headers;
    String encoding;
    String contentType;
    String referer;
    int retryCount;
    String userAgent;
    int readTimeout;
    String localPath;
    int priority;
    int mode;
    String tag;
    String fileName;
    String namespace;
    String prefix;

    /**
     * url may be null; it is stored as given and cannot be changed later.
     */
    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public RequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public RequestBuilder setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public RequestBuilder setFollowRedirect(boolean followRedirect) {
        this.followRedirect = followRedirect;
        return this;
    }

    /**
     * The map is not copied, so later changes to it show up in this builder and in every
     * RequestConfig already built from it.
     */
    public RequestBuilder setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    public RequestBuilder setEncoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    public RequestBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public RequestBuilder setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public RequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public RequestBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public RequestBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RequestBuilder setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public RequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public RequestBuilder setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }

    public RequestBuilder setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * Each call yields a new snapshot. Setter calls made afterwards do not change configs already
     * built, apart from the shared headers map.
     */
    public RequestConfig build() {
        return new RequestConfig(this);
    }
}

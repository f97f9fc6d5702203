/*
 * Holds a fixed copy of a RequestBuilder's settings: the constructor copies each field once into a
 * final field, and the getters only return them. Because every field is final, a config can be
 * handed to other threads once constructed. The headers map inside, however, is the same object
 * the builder held.
 */
package unnamed;

import java.util.Map;

/**
 * 请求配置类
 */
public class RequestConfig {
    private final String url;
    private final String body;
    private final int timeout;
    private final boolean useCache;
    private final boolean followRedirect;
    private final Map headers;
    private final String encoding;
    private final String contentType;
    private final String referer;
    private final int retryCount;
    private final String userAgent;
    private final int readTimeout;
    private final String localPath;
    private final int priority;
    private final int mode;
    private final String tag;
    private final String fileName;
    private final String namespace;
    private final String prefix;

    /**
     * builder must be non-null, or this throws NullPointerException. It is usually reached through
     * RequestBuilder.build(), but callers can also pass a builder here directly.
     */
    public RequestConfig(RequestBuilder builder) {
        this.url = builder.url;
        this.body = builder.body;
        this.timeout = builder.timeout;
        this.useCache = builder.useCache;
        this.followRedirect = builder.followRedirect;
        this.headers = builder.headers;
        this.encoding = builder.encoding;
        this.contentType = builder.contentType;
        this.referer = builder.referer;
        this.retryCount = builder.retryCount;
        this.userAgent = builder.userAgent;
        this.readTimeout = builder.readTimeout;
        this.localPath = builder.localPath;
        this.priority = builder.priority;
        this.mode = builder.mode;
        this.tag = builder.tag;
        this.fileName = builder.fileName;
        this.namespace = builder.namespace;
        this.prefix = builder.prefix;
    }

    public String getUrl() {
        return this.url;
    }

    public String getBody() {
        return this.body;
    }

    public int getTimeout() {
        return this.timeout;
    }

    /**
     * false unless setUseCache(true) was called; the same holds for isFollowRedirect.
     */
    public boolean isUseCache() {
        return this.useCache;
    }

    public boolean isFollowRedirect() {
        return this.followRedirect;
    }

    /**
     * Returns the stored map itself, so changes made through it are visible to the builder and to
     * every config sharing that map.
     */
    public Map getHeaders() {
        return this.headers;
    }

    public String getEncoding() {
        return this.encoding;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getReferer() {
        return this.referer;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * 0 when setReadTimeout was never called; the same default applies to timeout, retryCount,
     * priority and mode.
     */
    public int getReadTimeout() {
        return this.readTimeout;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public String getTag() {
        return this.tag;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPrefix() {
        return this.prefix;
    }

    /**
     * Returns the same field as getTimeout.
     */
    public int getTimeoutValue() {
        return this.timeout;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getMode() {
        return this.mode;
    }
}

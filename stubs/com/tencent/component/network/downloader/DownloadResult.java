// Stand-in for the network library's download outcome (com.tencent.component.network.downloader.DownloadResult).
package com.tencent.component.network.downloader;

public class DownloadResult {

    private final String mUrl;
    private String mPath;
    private final Status mStatus = new Status();
    private final Content mContent = new Content();

    public DownloadResult(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public Status getStatus() {
        return mStatus;
    }

    public Content getContent() {
        return mContent;
    }

    public static class Status {
        public static final int SUCCEED = 0;
        public static final int FAILED = 1;
        public static final int CANCELED = 2;

        public int state = FAILED;
        public int failReason;

        public boolean isSucceed() {
            return state == SUCCEED;
        }
    }

    public static class Content {
        public long size;
        public String type;
        public boolean noCache;
    }
}

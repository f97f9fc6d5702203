// Stand-in for the host app (com.tencent.open.downloadnew.DownloadInfo): one app download as the host's downloader tracks it.
package com.tencent.open.downloadnew;

public class DownloadInfo {

    public static final int STATE_NONE = 0;

    public String appId;
    public String packageName;
    public int versionCode;
    public String url;
    public String savePath;
    public int state = STATE_NONE;
    public int progress;
    public int downloadType;
    public int sourceType;

    public int getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }
}

// Stand-in for the host app (com.tencent.open.downloadnew.DownloadApi): starts and queries downloads in the host's app downloader; it is not here, so nothing starts and nothing is known.
package com.tencent.open.downloadnew;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DownloadApi {

    public static void startDownload(Activity activity, Bundle params, int source, Object listener, int flag) {
    }

    public static void doDownloadAction(Activity activity, Bundle params, int source, Object listener, int flag) {
    }

    /** Tells listener that none of infos is known to the downloader. */
    public static void queryDownloadInfo(List<DownloadInfo> infos, final DownloadQueryListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onQueryCompleted(new ArrayList<DownloadInfo>());
                }
            });
        }
    }
}

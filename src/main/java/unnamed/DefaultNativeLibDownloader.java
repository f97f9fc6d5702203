/*
 * Starts a download of the constructor's url into a new zip file under the app cache directory,
 * handing the request to the pre-download manager. A NativeLibDownloadListener bound to this
 * downloader and that path reports the outcome.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.downloader.DownloadRequest;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.QzonePreDownloadManager;

import java.io.File;
import java.util.UUID;

public class DefaultNativeLibDownloader extends NativeLibDownloader {
    public static final String TAG = "DefaultNativeLibDownloader";

    public DefaultNativeLibDownloader(String url) {
        super(url);
    }

    // Downloads the url into a randomly named zip file in the cache directory.
    @Override
    void download() {
        // An empty or null url is only logged at level 5; nothing is queued, so no listener
        // callback ever fires for this call.
        if (TextUtils.isEmpty(this.url)) {
            PlayerLogUtil.log(5, TAG, "url is empty " + this.url);
            return;
        }
        // A random UUID name gives each call its own target file, so repeated or concurrent
        // downloads never write to the same path.
        String saveTo = BaseApplicationImpl.getContext().getCacheDir() + File.separator + UUID.randomUUID() + ".zip";
        NativeLibDownloadListener downloadListener = new NativeLibDownloadListener(this, saveTo);
        PlayerLogUtil.log(4, TAG, "download " + this.url + " start, saveTo=" + saveTo);
        DownloadRequest downloadRequest = new DownloadRequest(this.url, new String[]{saveTo}, false, downloadListener);
        downloadRequest.mode = Downloader.DownloadMode.FastMode;
        QzonePreDownloadManager.getInstance().download(downloadRequest, false);
    }
}

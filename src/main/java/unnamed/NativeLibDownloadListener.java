/*
 * Forwards Downloader callbacks for one DefaultNativeLibDownloader to that downloader's listener
 * field. Each callback reads the field afresh and does nothing while it is null, so a listener
 * assigned after the download starts still gets the later callbacks. On success the listener gets
 * the save path fixed at construction, not anything taken from DownloadResult.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.manager.DefaultNativeLibDownloader;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

public class NativeLibDownloadListener implements Downloader.DownloadListener {
    final DefaultNativeLibDownloader owner;
    final String savePath;

    public NativeLibDownloadListener(DefaultNativeLibDownloader downloader, String filePath) {
        this.owner = downloader;
        this.savePath = filePath;
    }

    public void onDownloadCanceled(String url) {
        if (this.owner.listener != null) {
            this.owner.listener.onCanceled(url);
        }
    }

    /**
     * The DownloadResult is dropped, so the listener learns only which url failed.
     */
    public void onDownloadFailed(String url, DownloadResult result) {
        if (this.owner.listener != null) {
            this.owner.listener.onFailed(url);
        }
    }

    @Override
    public void onDownloadSucceed(String url, DownloadResult result) {
        if (this.owner.listener != null) {
            this.owner.listener.onSucceed(url, this.savePath);
        }
    }

    /**
     * downloadedBytes is discarded; only the progress fraction is forwarded.
     */
    public void onDownloadProgress(String url, long downloadedBytes, float progress) {
        if (this.owner.listener != null) {
            this.owner.listener.onProgress(url, progress);
        }
    }
}

/*
 * Relays downloader events for a DecoderProbeTask to that task's callback, mapping cancel,
 * failure, success and progress to the matching method. On success it passes the save path the
 * task chose, not anything from the DownloadResult. Each method checks for a null callback first,
 * so a probe without one downloads silently.
 */
package unnamed;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

class ProbeDownloadListener implements Downloader.DownloadListener {
    final DecoderProbeTask probe;
    final String savePath;

    ProbeDownloadListener(DecoderProbeTask task, String savePath) {
        this.probe = task;
        this.savePath = savePath;
    }

    public void onDownloadCanceled(String url) {
        if (this.probe.callback != null) {
            this.probe.callback.onCanceled(url);
        }
    }

    public void onDownloadFailed(String url, DownloadResult result) {
        if (this.probe.callback != null) {
            this.probe.callback.onFailed(url);
        }
    }

    @Override
    public void onDownloadSucceed(String url, DownloadResult result) {
        if (this.probe.callback != null) {
            this.probe.callback.onSucceed(url, this.savePath);
        }
    }

    /**
     * totalSize is dropped, and only the progress value is forwarded.
     */
    public void onDownloadProgress(String url, long totalSize, float progress) {
        if (this.probe.callback != null) {
            this.probe.callback.onProgress(url, progress);
        }
    }
}

/*
 * Probe that downloads requestUrl in fast mode through the pre-download manager into a fresh .tmp
 * file in the app cache directory. ProbeDownloadListener then reports progress and the outcome to
 * this probe's callback, passing along the temp file path.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.downloader.DownloadRequest;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.QzonePreDownloadManager;

import java.io.File;
import java.util.UUID;

class DecoderProbeTask extends Probe {
    final String url;
    final ProbeRequestFactory owner;


    DecoderProbeTask(ProbeRequestFactory factory, String requestUrl, ProbeCallback callback, String url) {
        this.owner = factory;
        this.url = url;
        super(requestUrl, callback);
    }

    @Override
    public void probe() {
        // Only this.url is checked here, not requestUrl. When it is empty, the probe logs at level
        // 5 and never calls the callback.
        if (TextUtils.isEmpty(this.url)) {
            PlayerLog.log(5, "DecoderProbe", "url is empty " + this.url);
        } else {
            // The random UUID gives each probe its own file name, so concurrent probes do not
            // write to the same file.
            String savePath = BaseApplicationImpl.getContext().getCacheDir() + File.separator + UUID.randomUUID() + ".tmp";
            ProbeDownloadListener listener = new ProbeDownloadListener(this, savePath);
            PlayerLog.log(4, "DecoderProbe", "download " + this.requestUrl + " start, saveTo=" + savePath);
            DownloadRequest request = new DownloadRequest(this.requestUrl, new String[]{savePath}, false, listener);
            request.mode = Downloader.DownloadMode.FastMode;
            QzonePreDownloadManager.getInstance().download(request, false);
        }
    }
}

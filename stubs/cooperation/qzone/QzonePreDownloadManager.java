// Stand-in for the host app (cooperation.qzone.QzonePreDownloadManager): runs pre-downloads through the network library's Downloader.
package cooperation.qzone;

import com.tencent.component.network.downloader.DownloadRequest;
import com.tencent.component.network.downloader.Downloader;

public class QzonePreDownloadManager {

    private static final QzonePreDownloadManager INSTANCE = new QzonePreDownloadManager();

    private final Downloader downloader = new Downloader();

    public static QzonePreDownloadManager getInstance() {
        return INSTANCE;
    }

    /** The host's short name for getInstance. */
    public static QzonePreDownloadManager a() {
        return INSTANCE;
    }

    public boolean download(DownloadRequest request, boolean highPriority) {
        return downloader.download(request, highPriority);
    }

    /** The host's short name for download. */
    public boolean a(DownloadRequest request, boolean highPriority) {
        return download(request, highPriority);
    }
}

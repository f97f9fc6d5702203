/*
 * Receives Downloader callbacks for QZoneRapidCommentService. Both failure and success close the
 * shared RapidCommentDownloadQueue once the service's finished count equals its total count. A
 * success also applies the pending tab registered for that URL and drops the URL from the
 * service's downloading collection. Progress and cancel callbacks do nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDownloadQueue;
import com.syteria.feed.business.service.QZoneRapidCommentService;
import com.syteria.widget.RapidCommentTabInfo;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import mqq.app.MobileQQ;

public class RapidCommentDownloadListener implements Downloader.DownloadListener {
    final QZoneRapidCommentService service;

    public RapidCommentDownloadListener(QZoneRapidCommentService service) {
        this.service = service;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public void onDownloadProgress(String url, long value, float progress) {
    }

    public void onDownloadFailed(String url, DownloadResult result) {
        if (QZoneRapidCommentService.getFinishedCount(this.service) == QZoneRapidCommentService.getTotalCount(this.service)) {
            RapidCommentDownloadQueue.getInstance().finish();
        }
    }

    public void onDownloadSucceed(String url, DownloadResult result) {
        if (QZoneRapidCommentService.getFinishedCount(this.service) == QZoneRapidCommentService.getTotalCount(this.service)) {
            RapidCommentDownloadQueue.getInstance().finish();
        }

        // The pending tabs are looked up by URL; a URL with no waiting tab skips the update.
        RapidCommentTabInfo info = (RapidCommentTabInfo) QZoneRapidCommentService.getPendingTabs(this.service).get(url);
        if (info != null) {
            QZoneRapidCommentService.onTabResourceReady(this.service, info);
        }

        // The downloading collection may be null, so the removal is guarded.
        if (QZoneRapidCommentService.getDownloadingUrls(this.service) != null) {
            QZoneRapidCommentService.getDownloadingUrls(this.service).remove(url);
        }
    }

    public void onDownloadCanceled(String url) {
    }
}

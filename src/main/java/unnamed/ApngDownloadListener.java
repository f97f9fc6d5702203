/*
 * Reacts to the download of an APNG url. Cancellation and failure are only logged and progress is
 * ignored. Success stores a new weak reference to the owner's imageView in owner.viewRef and then
 * asks the owner to decode and show the url with cacheKey.
 */
package unnamed;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;

class ApngDownloadListener implements Downloader.DownloadListener {

    final String url;

    final MoodViewHolder owner;

    final String cacheKey;

    ApngDownloadListener(MoodViewHolder viewHolder, String urlToDownload, String cacheKeyType) {
        this.owner = viewHolder;
        this.url = urlToDownload;
        this.cacheKey = cacheKeyType;
    }

    @Override
    public void onDownloadCanceled(String downloadUrl) {
        QZLog.e(MoodListFragment.TAG, 1, new Object[]{"download ",downloadUrl," onDownloadCanceled"});
    }

    @Override
    public void onDownloadFailed(String downloadUrl, DownloadResult result) {
        QZLog.e(MoodListFragment.TAG, 1, new Object[]{"download ",downloadUrl," onDownloadFailed"});
    }

    @Override
    public void onDownloadProgress(String downloadUrl, long totalSize, float progress) {}

    @Override
    public void onDownloadSucceed(String downloadUrl, DownloadResult result) {
        // The weak reference is built from whatever imageView the holder has when the download
        // completes. decodeAndShow gets the url given at construction, not downloadUrl from the
        // callback.
        this.owner.viewRef = new WeakReference(this.owner.imageView);
        this.owner.decodeAndShow(this.url, this.owner.viewRef, this.cacheKey);
    }
}

/*
 * Adapts the network downloader's callbacks to the ImageEnvImpl's downloaderListener, forwarding
 * each event by URL. That listener is read again on every callback, so replacing or clearing it
 * affects downloads already running. Events arriving while it is null are dropped.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import mqq.app.MobileQQ;

public class ImageEnvDownloadListener implements Downloader.StreamDownloadListener {
    final ImageEnvImpl imageEnv;

    public ImageEnvDownloadListener(ImageEnvImpl imageEnv){
        this.imageEnv = imageEnv;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onDownloadCanceled(String paramString) {
        if(imageEnv.downloaderListener != null)
            imageEnv.downloaderListener.onDownloadCanceled(paramString);
    }

    /**
     * Only the URL is forwarded on failure; the DownloadResult is not passed on.
     */
    public void onDownloadFailed(String paramString, DownloadResult paramDownloadResult) {
        if (imageEnv.downloaderListener != null) {
            imageEnv.downloaderListener.onDownloadFailed(paramString);
        }
    }

    public void onDownloadProgress(String paramString, long paramLong, float paramFloat) {
        if (imageEnv.downloaderListener != null) {
            imageEnv.downloaderListener.onDownloadProgress(paramString, paramLong, paramFloat);
        }
    }

    public void onDownloadSucceed(String paramString, DownloadResult paramDownloadResult) {
        if (imageEnv.downloaderListener != null) {
            // On success only the result's path and its content's noCache flag are forwarded, so
            // getContent() must be non-null here.
            imageEnv.downloaderListener.onDownloadSucceed(paramString, paramDownloadResult.getPath(), paramDownloadResult.getContent().noCache);
        }
    }

    public void onStreamDownloadProgress(String paramString1, String paramString2) {
        if (imageEnv.downloaderListener != null) {
            imageEnv.downloaderListener.onStreamDownloadProgress(paramString1, paramString2);
        }
    }
}

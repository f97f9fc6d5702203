/*
 * Bridges ResDownloadManger callbacks back to SlideOutCaptureManager, logging failures and posting
 * onto the owner's handler once a download finishes.
 */
package unnamed;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;

import android.graphics.Bitmap;

import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager$2$1;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.ResDownloadManger;

public class CaptureResLoadListener
        implements ResDownloadManger.ResLoadListener {
    public void onFailed(int paramInt, String paramString) {
        QZLog.e("SlideOutCaptureManager", 2, new Object[]{paramString, " load resource fail"});
    }

    public final SlideOutCaptureManager owner;

    public CaptureResLoadListener(SlideOutCaptureManager owner) {
        this.owner = owner;
    }

    public void onDownloaded(int paramInt, String paramString, Bitmap paramBitmap) {
        // Only downloads for resource slot 10, the one loadAnimation uses, trigger a post; other
        // slots are ignored.
        if (paramInt == 10)
            this.owner.handler.post(new SlideOutCaptureManager$2$1(this));
    }
}

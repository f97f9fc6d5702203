/*
 * Image load listener that reports the first outcome of one load, success or not, with the time
 * elapsed since the listener was created and the current account.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.gdt.GdtImageHandler;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class GdtImageLoadReporter implements ImageLoader.ImageLoadListener {

    /**
     * Set on the first report so that a later callback for the same load sends nothing.
     */
    private boolean reported;
    /**
     * Taken at construction, so elapsed time counts from listener creation rather than from any
     * later load start.
     */
    private long startTime;

    public GdtImageLoadReporter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        reported = false;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
        // A cancelled load is reported as a failure, the same as onImageFailed.
        reportResult(url, false);
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        reportResult(url, true);
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
        reportResult(url, false);
    }

    // Only the first outcome of a load is reported
    private void reportResult(String url, boolean success) {
        if (!reported) {
            reported = true;
            long elapsed = 0L;
            // If startTime is 0, elapsed is sent as 0; otherwise, for example, created at 1000 ms
            // and loaded at 1350 ms gives 350.
            if (startTime != 0L) {
                elapsed = System.currentTimeMillis() - startTime;
            }
            GdtImageHandler.getInstance().reportImageLoad(LoginData.getInstance().getAccount(), url, success, elapsed);
        }
    }
}

/*
 * Counts one async image toward the builder's two-image readiness check, using the firstImageDone
 * flag it shares with ShareBackgroundCallback. A failed load counts exactly like a successful one.
 * Start and progress events are ignored.
 */
package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

class BackgroundImageListener2 implements AsyncImageable$AsyncImageListener {
    final QRCodeShareViewBuilder builder;

    BackgroundImageListener2(QRCodeShareViewBuilder builder) {
        this.builder = builder;
    }

    // The second image to finish (loaded or failed) triggers the ready callback
    public void onImageFailed(AsyncImageable paramAsyncImageable) {
        if (builder.firstImageDone) {
            builder.onImagesReady();
        }
        // The flag is set after the check, so the first completion only marks it and the second
        // one fires. It is never cleared here, so any later completion fires onImagesReady again.
        builder.firstImageDone = true;
    }

    public void onImageLoaded(AsyncImageable paramAsyncImageable) {
        if (builder.firstImageDone) {
            builder.onImagesReady();
        }
        builder.firstImageDone = true;
    }

    public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat) {
    }

    public void onImageStarted(AsyncImageable paramAsyncImageable) {
    }
}

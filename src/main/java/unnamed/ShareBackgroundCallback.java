/*
 * Loads the share background into the builder's backgroundView, and counts that load as one of the
 * two completions tracked by firstImageDone. On failure it uses a fallback drawable resource, and
 * the failure still counts. A cancelled load is only logged and never counts, so onImagesReady
 * cannot be reached through this image in that case.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import cooperation.qzone.util.QZLog;

class ShareBackgroundCallback implements ImageLoader.ImageLoadListener {
    final QRCodeShareViewBuilder builder;

    ShareBackgroundCallback(QRCodeShareViewBuilder paramQRCodeShareViewBuilder) {
        this.builder = paramQRCodeShareViewBuilder;
    }

    public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions) {
        QZLog.d("QRCodeShareViewBuilder", 4, "load share background canceled:" + paramString);
    }

    public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions) {
        QZLog.e("QRCodeShareViewBuilder", "load share background failed:" + paramString);
        // With no backgroundView, the failure is neither shown nor counted toward readiness.
        if (builder.backgroundView != null) {
            builder.backgroundView.setBackgroundDrawable(builder.context.getResources().getDrawable(2130842332));
            if (builder.firstImageDone) {
                builder.onImagesReady();
            }
            builder.firstImageDone = true;
        }
    }

    public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions) {
        // A null drawable or a missing backgroundView skips both the display and the completion
        // count.
        if ((paramDrawable != null) && (builder.backgroundView != null)) {
            builder.backgroundView.setBackgroundDrawable(paramDrawable);
            if (builder.firstImageDone) {
                builder.onImagesReady();
            }
            builder.firstImageDone = true;
        }
    }

    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions) {
    }
}

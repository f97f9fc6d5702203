/*
 * Image-load callback for NewCardModule's plus image, which applySkin loads for skin type 392.
 * Only a successful load acts, forwarding the drawable to the owning module's host. Cancel,
 * failure and progress do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.publish.ui.publishmodule.NewCardModule$3$1;

public class PlusImageLoadListener implements ImageLoader.ImageLoadListener {
    public final NewCardModule owner;

    PlusImageLoadListener(NewCardModule owner) {
        this.owner = owner;
    }

    @Override
    public void onImageCanceled(String str, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // The drawable goes to a runnable run on the host's UI thread, where the view may be
        // changed.
        owner.getHost().runOnUiThread(new NewCardModule$3$1(this, drawable));
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}

/*
 * Image load listener that copies a successfully loaded drawable into both cover views of the
 * controller. The progress, cancel and failure callbacks are empty. A failed or cancelled load
 * therefore leaves the covers showing whatever they showed before.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;

/**
 * 照片的 加载监听器
 */
public class PhotoImageLoadListener implements ImageLoader.ImageLoadListener {

    final ViewerModelController controller;

    public PhotoImageLoadListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onImageProgress(String s, float v, Options options) {
    }

    @Override
    public void onImageCanceled(String s, Options options) {
    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, Options options) {
        // Each cover is optional and checked on its own, so a missing cover does not stop the
        // other one from being set.
        if (controller.primaryCover != null) {
            controller.primaryCover.setDrawable(drawable);
        }
        if (controller.secondaryCover != null) {
            controller.secondaryCover.setDrawable(drawable);
        }
    }

    @Override
    public void onImageFailed(String s, Options options) {
    }
}

/*
 * Watches an image load for one danmaku. Only a successful load does anything: it flags the
 * danmaku's draw cache as dirty. Cancellation, failure and progress leave the danmaku untouched.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.preview.photodanmaku.core.PhotoDanmakuDrawer;
import com.syteria.preview.photodanmaku.entity.AbsDanmaku;

public class DanmakuImageListener implements ImageLoader.ImageLoadListener {
    final PhotoDanmakuDrawer drawer;
    final AbsDanmaku danmaku;

    public DanmakuImageListener(PhotoDanmakuDrawer drawer, AbsDanmaku danmaku) {
        super();
        this.drawer = drawer;
        this.danmaku = danmaku;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        danmaku.setDrawCacheDirty(true);
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}

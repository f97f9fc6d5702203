package unnamed;

import com.tencent.component.media.image.ImageLoader;

import BOSSStrategyCenter.tAdvDesc;

import android.graphics.drawable.Drawable;

import cooperation.qzone.util.QZLog;

/**
 * Listens to one image download and records its outcome in a results array that other callbacks
 * can share, each writing only its own index. A finished load writes 1, and a cancel or failure
 * writes 0. After every write the whole array and the descriptor's trace info go to
 * CustomResourcePreloader.access$3300. Cancel and failure also call access$3200 with false, which
 * a successful load does not.
 */
final class ImageDownloadCallback2 implements ImageLoadListener {
    /**
     * Shared per-resource outcome array; this callback writes only results[index].
     */
    final int[] results;
    final int index;
    final tAdvDesc desc;
    final String url;

    ImageDownloadCallback2(int[] results, int index, tAdvDesc desc, String url) {
        this.results = results;
        this.index = index;
        this.desc = desc;
        this.url = url;
    }

    @Override
    public void onImageCanceled(String src, ImageLoader.Options options) {
        // The slot is overwritten unconditionally, so a later event for the same download replaces
        // an earlier outcome.
        results[index] = 0;
        CustomResourcePreloader.access$3300(results, desc.res_traceinfo);
        QZLog.e("QzonePreloadCustomResources", 1, new Object[]{"download image cancel,url=" + url});
        CustomResourcePreloader.access$3200(false, desc.res_traceinfo);
    }

    @Override
    public void onImageFailed(String src, ImageLoader.Options options) {
        results[index] = 0;
        CustomResourcePreloader.access$3300(results, desc.res_traceinfo);
        QZLog.e("QzonePreloadCustomResources", 1, new Object[]{"download image fail,url=" + url});
        CustomResourcePreloader.access$3200(false, desc.res_traceinfo);
    }

    @Override
    public void onImageLoaded(String src, Drawable drawable, ImageLoader.Options options) {
        results[index] = 1;
        CustomResourcePreloader.access$3300(results, desc.res_traceinfo);
        QZLog.i("QzonePreloadCustomResources", 1, "download image succ,url=" + url);
    }

    @Override
    public void onImageProgress(String src, float percent, ImageLoader.Options options) {
    }
}

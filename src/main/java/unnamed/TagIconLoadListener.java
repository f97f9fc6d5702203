package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

/**
 * Reacts when a tag's icon image finishes loading. It passes the tag's current targetRect to the
 * tag's listener through onLoad and ignores cancellation, failure and progress.
 */
public class TagIconLoadListener implements ImageLoader.ImageLoadListener {
    final ChaowuSingleTagView view;

    public TagIconLoadListener(ChaowuSingleTagView view) {
        super();
        this.view = view;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // Nothing is reported until the view has tag data and a listener. The loaded drawable
        // itself is not stored on the view.
        if ((this.view.tagInfo != null) && (this.view.listener != null)) {
            this.view.listener.onLoad(this.view.tagInfo.targetRect);
        }
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}

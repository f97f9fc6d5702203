/*
 * Receives image-loader callbacks for an avatar and, once a drawable arrives, stores it on the
 * decorator and asks the decorator to redraw; cancel, failure and progress callbacks do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.cover.ui.QzoneAvatarDecorator;

import java.lang.ref.WeakReference;

public class AvatarImageListener implements ImageLoader.ImageLoadListener {
    /**
     * Weak, so a pending load does not keep the decorator alive; once it is collected,
     * onImageLoaded does nothing.
     */
    private WeakReference decoratorRef;

    public AvatarImageListener(QzoneAvatarDecorator decorator) {
        this.decoratorRef = new WeakReference(decorator);
    }

    @Override
    public void onImageCanceled(String str, ImageLoader.Options imageLoadOptions) {
    }

    @Override
    public void onImageFailed(String str, ImageLoader.Options imageLoadOptions) {
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        QzoneAvatarDecorator decorator = (QzoneAvatarDecorator) decoratorRef.get();
        if (decorator != null) {
            if (!(drawable == null || decorator.avatarDrawableHolder == null)) {
                decorator.avatarDrawable = drawable;
                decorator.avatarDrawableHolder.refresh();
            }
            // postInvalidate may be called off the UI thread, and it runs even when the drawable
            // was not stored.
            decorator.postInvalidate();
        }
    }

    @Override
    public void onImageProgress(String str, float f, ImageLoader.Options imageLoadOptions) {
    }
}

/*
 * Sets each loaded drawable as the background of the SafeTextView given at construction. This
 * happens inside the loader callback itself, with no switch to the main thread.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

public class TextBackgroundImageListener extends ImageListenerAdapter {

    final QZoneAlbumHeaderView headerView;

    final SafeTextView textView;

    public TextBackgroundImageListener(QZoneAlbumHeaderView qZoneAlbumHeaderView, SafeTextView safeTextView) {
        this.headerView = qZoneAlbumHeaderView;
        this.textView = safeTextView;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        this.textView.setBackgroundDrawable(drawable);
    }
}

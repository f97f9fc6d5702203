/*
 * Receives cover-image load callbacks for one view holder and image URL, and acts only on a
 * successful load; the start, progress and failure callbacks do nothing.
 */
package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

/** 封面图片加载回调 */
class PhotoGroupCoverImageListener implements AsyncImageable$AsyncImageListener {
    final PhotoGroupCardAdapter adapter;
    final PhotoGroupViewHolder viewHolder;
    final String imageUrl;

    PhotoGroupCoverImageListener(PhotoGroupCardAdapter adapter,
                        PhotoGroupViewHolder viewHolder, String imageUrl) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onImageStarted(AsyncImageable asyncImageable) {
    }

    @Override
    public void onImageLoaded(AsyncImageable asyncImageable) {
        // A load that finishes after its holder has been marked cancelled is dropped. Otherwise
        // the loaded drawable, the holder and the URL go to extractThemeColor.
        if (asyncImageable != null && !viewHolder.cancelled) {
            adapter.extractThemeColor(asyncImageable.getDrawable(), viewHolder, imageUrl);
        }
    }

    @Override
    public void onImageProgress(AsyncImageable asyncImageable, float v) {
    }

    @Override
    public void onImageFailed(AsyncImageable asyncImageable) {
    }
}

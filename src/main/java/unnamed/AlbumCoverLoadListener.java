/*
 * Shows a loaded image as the icon of an album popup menu item, then asks the owning
 * AlbumMenuActions to refresh that item so the new icon appears.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class AlbumCoverLoadListener implements ImageLoader.ImageLoadListener {
    final AlbumMenuActions owner;
    final AlbumPopupMenuItem target;
    AlbumCoverLoadListener(AlbumMenuActions owner, AlbumPopupMenuItem menuItem) {
        this.owner = owner;
        target = menuItem;
    }

    @Override 
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // Only a finished load with a non-null drawable changes the item, and the icon is set
        // before the refresh so the update sees it.
        if (drawable != null && target != null) {
            target.setIcon(drawable);
            owner.updateMenuItem(target);
        }
    }

    @Override 
    public void onImageFailed(String url, ImageLoader.Options options) {

    }

    @Override 
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {

    }

    @Override 
    public void onImageCanceled(String url, ImageLoader.Options options) {

    }
}

/*
 * Receives image-load callbacks for one download started by SingleModelController. A load whose
 * url matches the tracked url is handed to a runnable on the UI thread. Failures and cancellations
 * set the controller's dialog text and post a follow-up runnable one second later. Nothing happens
 * once the activity is finishing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.album.business.photolist.controller.SingleModelController$AlbumImageDownloadListener$1;
import com.syteria.album.business.photolist.controller.SingleModelController$AlbumImageDownloadListener$2;

public class ImageDownloadListener2 implements ImageLoader.ImageLoadListener {
    public final SingleModelController controller;
    /**
     * The url this listener waits for; onImageLoaded ignores results for any other url.
     */
    private String imageUrl = "";

    /**
     * Static accessor for the private url, for callers outside the class.
     */
    public static String getImageUrl(ImageDownloadListener2 listener) {
        return listener.imageUrl;
    }

    public ImageDownloadListener2(SingleModelController controller, String imageUrl) {
        this.controller = controller;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options requestParams) {
    }

    @Override
    public void onImageLoaded(String url, final Drawable drawable, final ImageLoader.Options requestParams) {
        if (!this.controller.activity.isFinishing() && url != null && url.equals(this.imageUrl)) {
            this.controller.activity.runOnUiThread(new SingleModelController$AlbumImageDownloadListener$2(this, url, requestParams));
        }
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options requestParams) {
        // A cancellation is treated exactly like a failure.
        onImageFailed(url, requestParams);
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options requestParams) {
        if (!this.controller.activity.isFinishing()) {
            SingleModelController.setDialogText(this.controller, this.controller.getString(2131495060));
            this.controller.getHandler().postDelayed(new SingleModelController$AlbumImageDownloadListener$1(this), 1000L);
        }
    }
}

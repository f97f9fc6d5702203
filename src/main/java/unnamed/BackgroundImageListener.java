package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets the loaded image as the background of the given view.
 */
class BackgroundImageListener implements ImageLoadListener2 {
    final ActionCard card;
    
    BackgroundImageListener(ActionCard card, ImageView im) {
        this.card = card;
        this.target = im;
    }
    final ImageView target;
    
	@Override
	public void onImageCanceled(String url, ImageLoadOptions options) {
	}

	@Override
	public void onImageFailed(String url, ImageLoadOptions options) {
	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
        // A null drawable also leaves the current background in place.
        if (drawable != null) {
            this.target.setBackgroundDrawable(drawable);
        }
	}

	@Override
	public void onImageProgress(String url, float progress, ImageLoadOptions options) {
		
	}
	
}

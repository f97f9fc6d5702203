/*
 * Image-load callback that paints a loaded drawable as the background of one target ImageView,
 * kept together with the ActionCard that created it. Cancel, failure and progress events are
 * ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class BackgroundImageListener implements ImageLoader.ImageLoadListener {
    /**
     * Card that created this listener, stored next to the view it updates.
     */
    final ActionCard card;
    
    BackgroundImageListener(ActionCard card, ImageView im) {
        this.card = card;
        this.target = im;
    }
    final ImageView target;
    
	@Override
	public void onImageCanceled(String url, ImageLoader.Options options) {
	}

	@Override
	public void onImageFailed(String url, ImageLoader.Options options) {
	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // A null drawable leaves the view's current background in place.
        if (drawable != null) {
            this.target.setBackgroundDrawable(drawable);
        }
	}

	@Override
	public void onImageProgress(String url, float progress, ImageLoader.Options options) {
		
	}
	
}

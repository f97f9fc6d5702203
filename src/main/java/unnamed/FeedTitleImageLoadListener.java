/*
 * Receives the result of an image load for a feed title. On success the image is attached to the
 * title view as a right-side drawable with tag 101, and the view is asked to re-measure and
 * redraw. Failure, progress and cancel take no action, so a failed load leaves the title
 * unchanged.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class FeedTitleImageLoadListener implements ImageLoader.ImageLoadListener {
    final FeedTitleContainer container;

    public FeedTitleImageLoadListener(FeedTitleContainer feedTitleContainer) {
        this.container = feedTitleContainer;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options option) {
        // A null drawable is ignored, leaving the title as it was.
        if (drawable != null) {
            // A Drawable's bounds default to empty, so without intrinsic-size bounds it would draw
            // nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            FeedTitleContainer.getTitleView(this.container).addRightDrawable(drawable, 101);
            // The added drawable can change the view's size, so layout is requested before
            // redrawing.
            FeedTitleContainer.getTitleView(this.container).requestLayout();
            FeedTitleContainer.getTitleView(this.container).invalidate();
        }
    }

    @Override
    public void onImageFailed(String s, ImageLoader.Options option) {
    }

    @Override
    public void onImageProgress(String s, float v, ImageLoader.Options option) {
    }

    @Override
    public void onImageCanceled(String s, ImageLoader.Options option) {
    }
}

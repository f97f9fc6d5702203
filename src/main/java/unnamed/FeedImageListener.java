/*
 * Forwards async image load events to a FeedImageView's loading state. When a load starts, it
 * clears the no-progress flag; if loading is shown and progress is zero, it also applies the
 * default image and stamps the update time. Progress from 0 to 1 becomes a whole percent, and the
 * view is redrawn only when that percent changes. A finished load sets no-progress, and a failed
 * load turns the loading indicator off.
 */
package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.FeedImageView;

/**
 * Qzone图片的通用监听器
 * 
 */
public class FeedImageListener implements AsyncImageable$AsyncImageListener {

    /**
     * 具体图片View
     */
    final FeedImageView view;

    /**
     * Creates an instance.
     * 
     * @param view 具体图片View
     */
    public FeedImageListener(FeedImageView view) {
        this.view = view;
    }

    @Override
    public void onImageStarted(AsyncImageable paramAsyncImageable) {
        FeedImageView.setNoProgress(this.view, false);
        if (FeedImageView.isShowLoading(this.view)
                && (FeedImageView.getProgress(this.view) == 0)) {
            this.view.applyDefaultImage();
            FeedImageView.setLastUpdateTime(this.view, System.currentTimeMillis());
        }
    }

    @Override
    public void onImageLoaded(AsyncImageable paramAsyncImageable) {
        FeedImageView.setNoProgress(this.view, true);
    }

    @Override
    public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat) {
        if (FeedImageView.isShowLoading(this.view)) {
            // Truncates rather than rounds, for example 0.456 becomes 45.
            int i = (int) (100.0F * paramFloat);
            if (i != FeedImageView.getProgress(this.view)) {
                FeedImageView.setProgress(this.view, i);
                this.view.invalidate();
            }
        }
    }

    @Override
    public void onImageFailed(AsyncImageable paramAsyncImageable) {
        FeedImageView.setShowLoadingFlag(this.view, false);
    }
}

/*
 * Swaps placeholder images on a FlexiableProcessImageView as an async load starts or fails. On
 * start it shows the default drawable, and on failure it shows the fail drawable. Load completion
 * and progress events are ignored.
 */
package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.FlexiableProcessImageView;

/**
 * 监听ImageView的状态变化
 * 
 */
public class FlexiableImageListener implements AsyncImageable$AsyncImageListener {
    /**
     * 具体ImageView
     */
    final FlexiableProcessImageView view;

    /**
     * Creates an instance.
     * 
     * @param view 具体ImageView
     */
    public FlexiableImageListener(FlexiableProcessImageView view) {
        this.view = view;

    }

    @Override
    public void onImageStarted(AsyncImageable paramAsyncImageable) {
        if ((FlexiableProcessImageView.getDefaultDrawable(this.view) != null)
                && (FlexiableProcessImageView.getDefaultImageRes(this.view) > 0)) {
            this.view.setImageDrawable(FlexiableProcessImageView.getDefaultDrawable(this.view));
        }
    }

    @Override
    public void onImageLoaded(AsyncImageable paramAsyncImageable) {

    }

    @Override
    public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat) {

    }

    @Override
    public void onImageFailed(AsyncImageable paramAsyncImageable) {
        if ((FlexiableProcessImageView.getFailDrawable(this.view) != null)
                && (FlexiableProcessImageView.getFailImageRes(this.view) > 0)) {
            this.view.setImageDrawable(FlexiableProcessImageView.getFailDrawable(this.view));
        }
    }
}

package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

/**
 * Loads the downloaded image of a cell; when that fails and the cell still shows the same
 * position, it loads the remote url instead.
 */
public class RapidCommentImageListener implements AsyncImageable$AsyncImageListener {
    final int position;
    final RapidCommentViewHolder holder;

    public RapidCommentImageListener(int position, RapidCommentViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onImageStarted(AsyncImageable image) {
    }

    @Override
    public void onImageProgress(AsyncImageable image, float progress) {
    }

    @Override
    public void onImageLoaded(AsyncImageable image) {
    }

    @Override
    public void onImageFailed(AsyncImageable image) {
        if (holder.position == position && holder.imageUrl != null) {
            holder.imageView.setAsyncImage(holder.imageUrl);
        }
    }
}

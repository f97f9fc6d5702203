/*
 * Receives the result of the icon load started by FeedGuideCommentView.loadGuideIcon. On success
 * it rescales the image to a 20dp square into the view's guideDrawable. If the icon view is still
 * reachable through the weak reference, it also posts a FeedDetailGuideComment$1$1 runnable to
 * that view. Cancel, failure and progress are ignored, so the earlier guideDrawable stays in
 * place.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.detail.ui.component.FeedDetailGuideComment$1$1;

import java.lang.ref.WeakReference;
import com.syteria.util.ViewUtils;

public class GuideCommentImageCallback
        implements ImageLoader.ImageLoadListener {
    public final FeedGuideCommentView guideComment;
    public final WeakReference viewRef;

    GuideCommentImageCallback(FeedGuideCommentView paramFeedGuideCommentView, WeakReference paramWeakReference) {
        this.guideComment = paramFeedGuideCommentView;
        this.viewRef = paramWeakReference;
    }

    @Override
    public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions) {
    }

    @Override
    public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions) {
    }

    @Override
    public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions) {
        this.guideComment.guideDrawable = FeedEnv.getInstance().getScaledDrawable(this.guideComment.context, paramDrawable, ViewUtils.dipToPx(20.0F), ViewUtils.dipToPx(20.0F));
        ImageView localImageView = (ImageView) this.viewRef.get();
        // View.post queues the runnable on the view's UI thread. If the view has been collected,
        // nothing is posted.
        if (localImageView != null)
            localImageView.post(new FeedDetailGuideComment$1$1(this));
    }

    @Override
    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions) {
    }
}

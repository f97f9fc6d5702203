/*
 * Resizes the skin banner image once its async load finishes, keeping the drawable's aspect ratio.
 * The start, progress and failure callbacks are empty.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

class SkinBannerImageListener implements AsyncImageable$AsyncImageListener
{
    final FeedSkinBannerView bannerView;

    SkinBannerImageListener(FeedSkinBannerView paramFeedSkinBannerView)
    {
        this.bannerView = paramFeedSkinBannerView;
    }

    @Override
    public void onImageFailed(AsyncImageable paramAsyncImageable)
    {
    }

    @Override
    public void onImageLoaded(AsyncImageable paramAsyncImageable)
    {
        Drawable localDrawable = this.bannerView.skinImage.getDrawable();
        if (localDrawable != null) {
            // The width i is the value from ScreenUtil.getStatusBarHeight(), and the height keeps
            // the aspect ratio. A 750×100 drawable with i = 1080 gives (int)(100 × 1080 / 750) =
            // 144.
            int i = ScreenUtil.getStatusBarHeight();
            int j = localDrawable.getIntrinsicWidth();
            int k = localDrawable.getIntrinsicHeight();
            // A zero intrinsic width is skipped so the height calculation never divides by zero.
            if (j != 0) {
                int l = (int)((float) k * i / j);
                ViewGroup.LayoutParams localLayoutParams = this.bannerView.skinImage.getLayoutParams();
                if (localLayoutParams == null) {
                    // When the image has no params yet, a new MATCH_PARENT/WRAP_CONTENT set is
                    // built. Its width and height are overwritten just below.
                    localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                localLayoutParams.width = i;
                localLayoutParams.height = l;
                this.bannerView.skinImage.setLayoutParams(localLayoutParams);
                // The drawable's bounds are set to the new size, and then the drawable is set back
                // on the image view.
                localDrawable.setBounds(0, 0, i, l);
                this.bannerView.skinImage.setImageDrawable(localDrawable);
            }
        }
    }

    @Override
    public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
    {
    }

    @Override
    public void onImageStarted(AsyncImageable paramAsyncImageable)
    {
    }
}

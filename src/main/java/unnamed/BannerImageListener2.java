/*
 * Listener for the banner's still picture. When a load finishes and both data and a drawable are
 * present, it posts a task built from this listener and the drawable to the banner's main-looper
 * handler. Start, progress and failure events are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.banner.SwipeOpeationBannerChild$4$1;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

public class BannerImageListener2 implements AsyncImageable$AsyncImageListener
{
	public final NewStyleBanner banner;

	BannerImageListener2(NewStyleBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onImageFailed(AsyncImageable paramAsyncImageable)
	{
	}

	@Override
	public void onImageLoaded(AsyncImageable paramAsyncImageable)
	{
		if (this.banner.data == null) {
			return;
		}
		// The cast relies on the image source being an AsyncImageView. bindData attaches this
		// listener to pictureImage, which is one.
		Drawable localDrawable = ((AsyncImageView)paramAsyncImageable).getDrawable();
		if (localDrawable == null) {
			return;
		}
		// Posting through the handler means the follow-up task runs on the main looper rather than
		// inside the load callback.
		if (this.banner.handler != null) {
			this.banner.handler.post(new SwipeOpeationBannerChild$4$1(this, localDrawable));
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

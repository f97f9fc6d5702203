/*
 * Forwards image loader callbacks to an AsyncImageable$AsyncImageableImpl that is held only
 * through a weak reference, so a pending load does not keep the target alive. Each callback first
 * resolves the target through getImpl and then asks invokeIsDifferentUrl, which drops events for a
 * URL the target no longer shows. Cancel and failure both clear the URL and report failure, and
 * failure also sets the failed image and tags the target. A successful load sets the drawable and
 * then reports loaded, while progress is passed through as it arrives.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.util.QZLog;
import com.syteria.widget.AsyncImageable$AsyncImageableImpl;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.network.utils.AssertUtil;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class AsyncImageableLoadListener implements ImageLoadListener{

	/**
	 * Weak, so the target can be collected while a load is still pending; every callback handles
	 * the null that getImpl then returns.
	 */
	private WeakReference implRef;

	public AsyncImageableLoadListener(AsyncImageable$AsyncImageableImpl impl) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		// Requires a non-null target at construction, which leaves a collected target as the only
		// way getImpl yields null.
		AssertUtil.assertTrue(impl != null);
		implRef = new WeakReference(impl);
	}

	@Override
	public void onImageCanceled(String url, Options options) {
		AsyncImageable$AsyncImageableImpl impl = getImpl();
		if (impl != null && !AsyncImageable$AsyncImageableImpl.invokeIsDifferentUrl(impl, url)) {
			AsyncImageable$AsyncImageableImpl.invokeClearUrl(impl);
			AsyncImageable$AsyncImageableImpl.invokeFailed(impl);
		}
	}

	@Override
	public void onImageFailed(String url, Options options) {
		AsyncImageable$AsyncImageableImpl impl = getImpl();
		if (impl != null && !AsyncImageable$AsyncImageableImpl.invokeIsDifferentUrl(impl, url)) {
			AsyncImageable$AsyncImageableImpl.invokeSetFailedImage(impl);
			// The failed URL is kept as the target's tag because the next step clears the target's
			// URL.
			impl.setTag(url);
			AsyncImageable$AsyncImageableImpl.invokeClearUrl(impl);
			AsyncImageable$AsyncImageableImpl.invokeFailed(impl);
		}

	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, Options options) {
		AsyncImageable$AsyncImageableImpl impl = getImpl();
		// Only the loaded path logs a collected target; the other callbacks drop the event
		// silently.
		if (impl == null) {
			QZLog.debug("StreamDecodeGifTask", "onImageLoaded | is null url:" + url);
		} else if (!AsyncImageable$AsyncImageableImpl.invokeIsDifferentUrl(impl, url)) {
			AsyncImageable$AsyncImageableImpl.invokeSetDrawable(impl, drawable);
			AsyncImageable$AsyncImageableImpl.invokeLoaded(impl);
		}
	}

	@Override
	public void onImageProgress(String url, float progress, Options options) {
		AsyncImageable$AsyncImageableImpl impl = getImpl();
		if (impl != null && !AsyncImageable$AsyncImageableImpl.invokeIsDifferentUrl(impl, url)) {
			AsyncImageable$AsyncImageableImpl.invokeProgress(impl, progress);
		}
	}

	private AsyncImageable$AsyncImageableImpl getImpl() {
		// Returns null both when no reference was stored and when the target has been collected.
		return (AsyncImageable$AsyncImageableImpl) (implRef != null ? implRef.get() : null);
	}

}

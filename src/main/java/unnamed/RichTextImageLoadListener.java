/*
 * Posts message 1 to an AsyncRichTextView's handler when one of its inline images finishes
 * loading. The text the load belongs to travels in options.extraData. Only when that text still
 * equals the view's current text does onImageLoaded replace any pending message 1 with a new one
 * that carries the text and is delayed by 700 ms. Cancel, failure and progress are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncRichTextView;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class RichTextImageLoadListener implements ImageLoadListener{

	final AsyncRichTextView view;

	public RichTextImageLoadListener(AsyncRichTextView view) {
		this.view = view;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onImageCanceled(String url, Options options) {
	}

	@Override
	public void onImageFailed(String url, Options options) {
	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, Options options) {
		Object o = options == null ? null : options.extraData;
		// Loads started for older text fail the equals check below and are dropped.
		if (o != null && o instanceof CharSequence) {
			CharSequence spanned = (CharSequence) o;
			if (spanned.equals(AsyncRichTextView.accessText(view))) {
				// Removing the pending message first merges loads that land within 700 ms into one
				// message; for example, loads at 0, 300 and 500 ms give a single message at 1200
				// ms.
				AsyncRichTextView.accessHandler(view).removeMessages(1);
				AsyncRichTextView.accessHandler(view).sendMessageDelayed(AsyncRichTextView.accessHandler(view).obtainMessage(1, spanned), 700L);
			}
		}
	}

	@Override
	public void onImageProgress(String url, float progress, Options options) {
	}

}

/*
 * Holds per-view settings whose setters skip writes when the value is unchanged. The error and
 * loading images are each kept as either a resource id or a Drawable, never both.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

/**
 * Per-view display settings; copyTo pushes the fields it assigns into an ImageLoader.Options for a
 * load.
 */
public class DisplayOptions {
	/**
	 * -1 means no size has been set yet.
	 */
	int width = -1;
	int height = -1;
	boolean cacheEnabled = false;
	boolean showDefault = true;
	boolean ignoreCache = false;
	boolean forceReload = false;
	Bitmap.Config bitmapConfig = ImageLoader.Options.DEFAULT_BITMAP_CONFIG;
	ImageProcessor processor = null;
	ImageDisplayer displayer = null;
	boolean fadeIn = true;
	boolean progressive = false;
	boolean deferLoad = false;
	int errorResId = 0;
	Drawable errorDrawable = null;
	int loadingResId = 0;
	Drawable loadingDrawable = null;
	Animation inAnimation = null;
	Animation outAnimation = null;
	String imageUrl = null;

	DisplayOptions() {
	}

	/**
	 * ignoreCache, progressive, deferLoad, the error and loading pairs, and the in/out animations
	 * are not written into the Options here.
	 */
	public final void copyTo(ImageLoader.Options options) {
		options.width = width;
		options.height = height;
		options.cacheEnabled = cacheEnabled;
		options.showDefault = showDefault;
		options.forceReload = forceReload;
		options.bitmapConfig = bitmapConfig;
		options.processor = processor;
		options.displayer = displayer;
		options.fadeIn = fadeIn;
		
		options.imageUrl = imageUrl;
	}

	public void setSize(int width, int height) {
		// The hook fires only on a real change. For example, calling setSize(100, 100) twice calls
		// onSizeChanged once.
		if ((this.width == width) && (this.height == height)) {
			return;
		}
		this.width = width;
		this.height = height;
		onSizeChanged(width, height);
	}

	/**
	 * An empty hook that subclasses can override to react to a new width and height.
	 */
	protected void onSizeChanged(int width, int height) {
	}

	public void setCacheEnabled(boolean enabled) {
		if (this.cacheEnabled == enabled) {
			return;
		}
		this.cacheEnabled = enabled;
	}

	public void setShowDefault(boolean showDefault) {
		if (this.showDefault == showDefault) {
			return;
		}
		this.showDefault = showDefault;
	}

	public void setIgnoreCache(boolean ignoreCache) {
		if (this.ignoreCache == ignoreCache) {
			return;
		}
		this.ignoreCache = ignoreCache;
	}
	
	public void setForceReload(boolean forceReload) {
		if (this.forceReload == forceReload) {
			return;
		}
		this.forceReload = forceReload;
	}

	public void setBitmapConfig(Bitmap.Config config) {
		if (this.bitmapConfig == config) {
			return;
		}
		this.bitmapConfig = config;
	}

	public void setProcessor(ImageProcessor processor) {
		if (this.processor == processor) {
			return;
		}
		this.processor = processor;
	}

	public void setDisplayer(ImageDisplayer displayer) {
		if (this.displayer == displayer) {
			return;
		}
		this.displayer = displayer;
	}

	public void setFadeIn(boolean fadeIn) {
		if (this.fadeIn == fadeIn) {
			return;
		}
		this.fadeIn = fadeIn;
	}

	public void setProgressive(boolean progressive) {
		if (this.progressive == progressive) {
			return;
		}
		this.progressive = progressive;
	}

	public void setDeferLoad(boolean deferLoad) {
		if (this.deferLoad == deferLoad) {
			return;
		}
		this.deferLoad = deferLoad;
	}

	/**
	 * Setting a resource id drops any error Drawable, and setErrorDrawable resets the id to 0.
	 * Whichever was set last wins.
	 */
	public void setErrorResId(int resId) {
		this.errorResId = resId;
		this.errorDrawable = null;
	}

	public void setErrorDrawable(Drawable drawable) {
		this.errorResId = 0;
		this.errorDrawable = drawable;
	}

	/**
	 * Works the same way as the error pair: the last of id or Drawable wins, and the other is
	 * cleared.
	 */
	public void setLoadingResId(int resId) {
		this.loadingResId = resId;
		this.loadingDrawable = null;
	}

	public void setLoadingDrawable(Drawable drawable) {
		this.loadingResId = 0;
		this.loadingDrawable = drawable;
	}

	public void setAnimations(Animation in, Animation out) {
		// Compares by reference. Passing the same two instances changes nothing.
		if ((this.inAnimation == in) && (this.outAnimation == out)) {
			return;
		}
		this.inAnimation = in;
		this.outAnimation = out;
	}

	public void setImageUrl(String url) {
		// A non-null url that differs is stored, and null clears the field. An equal non-null url
		// leaves the field as it is.
		if ((url != null) && (!(url.equals(this.imageUrl)))) {
			this.imageUrl = url;
		} else if (url == null) {
			this.imageUrl = null;
		}
	}
}

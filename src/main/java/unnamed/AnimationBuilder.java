/*
 * A fluent builder that collects animation settings and, in build(), turns them into a fresh
 * ImageLoader.Options and a QzoneAnimationDrawable. Each setter only stores its value and returns
 * the builder, so calls can be chained in any order before build().
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.ImageLoader;

import com.tencent.component.media.photogif.QzoneAnimationDrawable;

import java.util.ArrayList;

public class AnimationBuilder {
	int initialFrame;
	int errorResId;
	int loadingResId;
	ArrayList frames;
	ImageProcessor processor;
	long delayMillis;

	public static AnimationBuilder create() {
		return new AnimationBuilder();
	}

	public AnimationBuilder setFrames(ArrayList frames) {
		this.frames = frames;
		return this;
	}

	public AnimationBuilder setDelayMillis(long delay) {
		this.delayMillis = delay;
		return this;
	}

	public AnimationBuilder setErrorResId(int resId) {
		this.errorResId = resId;
		return this;
	}

	public AnimationBuilder setLoadingResId(int resId) {
		this.loadingResId = resId;
		return this;
	}

	public AnimationBuilder setInitialFrame(int index) {
		this.initialFrame = index;
		return this;
	}

	public AnimationBuilder setProcessor(ImageProcessor processor) {
		this.processor = processor;
		return this;
	}

	public QzoneAnimationDrawable build() {
		// Options come from ImageLoader.Options.obtain; delay, ids and initial frame of 0 or less
		// keep the defaults.
		ImageLoader.Options options = ImageLoader.Options.obtain();
		if (this.delayMillis > 0L)
			options.delayMillis = this.delayMillis;
		if (this.errorResId > 0)
			options.errorResId = this.errorResId;
		if (this.loadingResId > 0)
			options.loadingResId = this.loadingResId;
		// A null frame list becomes an empty ArrayList, so the drawable always receives a non-null
		// frames list.
		if (this.frames != null)
			options.frames = this.frames;
		else
			options.frames = new ArrayList();
		// Copied without a check, so a null processor is passed through as null.
		options.processor = this.processor;

		QzoneAnimationDrawable drawable = new QzoneAnimationDrawable(options);
		// Applied after construction because the initial frame is set on the drawable, not carried
		// in the Options.
		if (this.initialFrame > 0)
			drawable.setInitialFrame(this.initialFrame);
		return drawable;
	}
}

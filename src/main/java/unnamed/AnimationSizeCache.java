/*
 * An LRU cache whose entries are weighed by the byte count of their BitmapReference. maxSize is
 * therefore checked against byte totals.
 */
package unnamed;

import com.tencent.component.media.photogif.NewAnimationDrawable;

public class AnimationSizeCache extends SizedLruCache {
	final NewAnimationDrawable drawable;

	public AnimationSizeCache(NewAnimationDrawable animationDrawable, int maxSize) {
		super(maxSize);
		this.drawable = animationDrawable;
	}

	@Override
	protected int sizeOf(Object key, Object entry) {
		// Keys must be Strings and values BitmapReferences. Anything else fails the casts with
		// ClassCastException.
		return measureImage((String) key, (BitmapReference) entry);
	}

	protected int measureImage(String key, BitmapReference entry) {
		return entry.getByteCount();
	}
}

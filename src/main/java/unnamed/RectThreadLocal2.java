/*
 * Gives each thread its own Rect, created on that thread's first get().
 */
package unnamed;

import android.graphics.Rect;

public final class RectThreadLocal2 extends ThreadLocal<Rect> {
	@Override
	protected Rect initialValue() {
		return newRect();
	}

	protected Rect newRect() {
		return new Rect();
	}
}

/*
 * Callbacks for an Animatable drawable's start, each shown frame by index, and end.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public abstract interface AnimatableListener {
	public abstract void onAnimationStart(Animatable drawable);

	public abstract void onAnimationFrame(Animatable drawable, int index);

	public abstract void onAnimationEnd(Animatable drawable);
}

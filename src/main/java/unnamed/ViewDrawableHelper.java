/*
 * Hosts a single Drawable inside a View. It wires the view in as the drawable's callback and keeps
 * the drawable's state in step with the view. The intrinsic size is tracked to decide whether a
 * swap needs relayout. Bounds are recomputed lazily inside draw(). The host view must call draw()
 * and refreshDrawableState() itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewDrawableHelper {
	private View hostView;
	private Drawable drawable;
	private Context context;
	/**
	 * Intrinsic size of the current drawable, or -1 for both when there is none. setDrawable
	 * compares old and new values to choose between relayout and redraw.
	 */
	private int drawableWidth;
	private int drawableHeight;
	/**
	 * Starts false, so bounds are set only after setDrawable, invalidateBounds or a padding change
	 * marks them dirty.
	 */
	private boolean boundsDirty = false;
	/**
	 * When true, draw() insets the bounds by the view's padding.
	 */
	private boolean useViewPadding = true;

	public ViewDrawableHelper(View view) {
		this.context = view.getContext();
		this.hostView = view;
	}

	public ViewDrawableHelper(View view, Drawable drawable) {
		this(view);
		setDrawable(drawable);
	}

	public ViewDrawableHelper(View view, int resId) {
		this(view);
		setDrawableResId(resId);
	}

	public void setDrawableResId(int resId) {
		Resources resources = this.context.getResources();
		// An unknown id throws Resources.NotFoundException before any state changes.
		Drawable drawable = resources.getDrawable(resId);
		setDrawable(drawable);
	}

	public void setDrawable(Drawable drawable) {
		// Passing the current instance again does nothing, not even an invalidate.
		if (this.drawable != drawable) {
			View view = this.hostView;
			int oldWidth = this.drawableWidth;
			int oldHeight = this.drawableHeight;
			applyDrawable(drawable);
			invalidateBounds();
			// For example, swapping a 48x48 drawable for another 48x48 only redraws, while 48x48
			// to 64x48, or to null (-1,-1), also requests layout.
			if ((oldWidth != this.drawableWidth)
					|| (oldHeight != this.drawableHeight))
				view.requestLayout();
			view.invalidate();
		}
	}

	public Drawable getDrawable() {
		return this.drawable;
	}

	public void setUseViewPadding(boolean use) {
		if (this.useViewPadding == use) {
			return;
		}
		this.useViewPadding = use;
		invalidateBounds();
	}

	public void refreshDrawableState() {
		if ((this.drawable != null) && (this.drawable.isStateful()))
			this.drawable.setState(this.hostView.getDrawableState());
	}

	/**
	 * Only marks the bounds dirty. The next draw() reads the view's size at that moment. A change
	 * in the view's size alone does not set this flag.
	 */
	public void invalidateBounds() {
		this.boundsDirty = true;
	}

	public void draw(Canvas canvas) {
		Drawable drawable = this.drawable;
		if (drawable == null) {
			return;
		}
		View view = this.hostView;
		// For example, a 200x100 view with padding 10 on every side gets bounds (10, 10, 190, 90).
		// Without padding, it gets (0, 0, 200, 100).
		if (this.boundsDirty) {
			this.boundsDirty = false;
			int right = view.getWidth();
			int bottom = view.getHeight();
			int offsetLeft = 0;
			int offsetRight = right;
			int offsetTop = 0;
			int offsetBottom = bottom;
			if (this.useViewPadding) {
				offsetLeft = view.getPaddingLeft();
				offsetRight -= view.getPaddingRight();
				offsetTop = view.getPaddingTop();
				offsetBottom -= view.getPaddingBottom();
			}
			drawable.setBounds(offsetLeft, offsetTop, offsetRight, offsetBottom);
		}
		drawable.draw(canvas);
	}

	private void applyDrawable(Drawable targetDrawable) {
		View view = this.hostView;
		Drawable drawable = this.drawable;
		if (drawable != null) {
			// Detaching the old drawable and unscheduling its pending runnables stops it from
			// invalidating or animating through this view.
			drawable.setCallback(null);
			view.unscheduleDrawable(drawable);
		}
		this.drawable = targetDrawable;
		if (targetDrawable != null) {
			targetDrawable.setCallback(view);
			// The state is synced at once, so a stateful drawable draws in the view's current
			// state before the next refresh.
			if (targetDrawable.isStateful())
				targetDrawable.setState(view.getDrawableState());
			this.drawableWidth = targetDrawable.getIntrinsicWidth();
			this.drawableHeight = targetDrawable.getIntrinsicHeight();
		} else {
			this.drawableHeight = -1;
			this.drawableWidth = -1;
		}
	}
}

/*
 * Draws a Drawable behind a host view's own content. The host calls draw from its drawing pass and
 * refreshDrawableState when its drawable state changes. setDrawable attaches the drawable to the
 * view as its callback, turns the view's will-not-draw flag off only while a drawable is set, and
 * requests layout and redraw. Bounds are cached, so a change in size or padding reaches the
 * drawable only after markBoundsDirty or setUsePadding raises the flag that the next draw clears.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundDrawer {
    private Drawable drawable;
    private Context mContext;
    /**
     * Starts false; setDrawable and markBoundsDirty set it, so bounds are recomputed on the next
     * draw.
     */
    private boolean needToUpdateBounds = false;
    private boolean usePadding = true;
    private View view;

    public BackgroundDrawer(View view2) {
        this.mContext = view2.getContext();
        this.view = view2;
    }

    public BackgroundDrawer(View view2, Drawable drawable2) {
        this(view2);
        setDrawable(drawable2);
    }

    public BackgroundDrawer(View view2, int drawableResource) {
        this(view2);
        setDrawableResource(drawableResource);
    }

    public void setDrawableResource(int drawableResource) {
        setDrawable(this.mContext.getResources().getDrawable(drawableResource));
    }

    /**
     * Does nothing when the same instance is passed again. Otherwise the old drawable is detached
     * before the new one is attached.
     */
    public void setDrawable(Drawable drawable2) {
        if (this.drawable != drawable2) {
            View view2 = this.view;
            if (this.drawable != null) {
                // Clearing the callback and unscheduling stops the replaced drawable from
                // invalidating or animating this view after it is gone.
                this.drawable.setCallback(null);
                view2.unscheduleDrawable(this.drawable);
            }
            this.drawable = drawable2;
            if (drawable2 != null) {
                // The view must not skip drawing, or draw would never run to paint the drawable.
                view2.setWillNotDraw(false);
                drawable2.setCallback(view2);
                markBoundsDirty();
                if (drawable2.isStateful()) {
                    // Copies the view's current state at once, so a stateful drawable starts in
                    // the right pressed or focused look without waiting for a state change.
                    drawable2.setState(view2.getDrawableState());
                }
            } else {
                view2.setWillNotDraw(true);
            }
            // Layout is requested as well as a redraw, because the new drawable may change what
            // the view measures.
            view2.requestLayout();
            view2.invalidate();
        }
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setUsePadding(boolean z) {
        if (this.usePadding != z) {
            this.usePadding = z;
            markBoundsDirty();
        }
    }

    public void refreshDrawableState() {
        if (this.drawable != null && this.drawable.isStateful()) {
            this.drawable.setState(this.view.getDrawableState());
        }
    }

    public void markBoundsDirty() {
        this.needToUpdateBounds = true;
    }

    public void draw(Canvas canvas) {
        Drawable drawable2 = this.drawable;
        if (drawable2 != null) {
            View view2 = this.view;
            if (this.needToUpdateBounds) {
                this.needToUpdateBounds = false;
                int width = view2.getWidth();
                int height = view2.getHeight();
                int paddingLeft = this.usePadding ? view2.getPaddingLeft() : 0;
                // Right and bottom are edges, not insets: a width of 200 with right padding 10
                // gives a right edge of 190.
                int paddingRight = this.usePadding ? width - view2.getPaddingRight() : width;
                int paddingTop = this.usePadding ? view2.getPaddingTop() : 0;
                drawable2.setBounds(paddingLeft, paddingTop, paddingRight, this.usePadding ? height - view2.getPaddingBottom() : height);
            }
            drawable2.draw(canvas);
        }
    }
}

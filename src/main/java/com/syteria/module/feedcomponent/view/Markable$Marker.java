/*
 * Draws an optional drawable on top of a host view and turns taps on it into click callbacks. The
 * host supplies attributes at construction, then calls draw with its canvas and forwards touch
 * events to onTouchEvent. Each setter that changes layout sets dirty and invalidates the host, and
 * draw recomputes alignment, bounds and matrix only while dirty is set, so placement is worked out
 * lazily on the next frame. draw and hitTest share the origin from getX and getY.
 */
package com.syteria.module.feedcomponent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;

public class Markable$Marker implements Markable {
    View view;
    Context context;
    Drawable drawable;
    /**
     * While null, hitTest returns false, so touches are never consumed and no click fires.
     */
    Markable$OnMarkerClickListener listener;
    /**
     * Set to the host when the host is itself Markable; notifyClick reports it in place of this
     * marker.
     */
    Markable parent;

    /**
     * Pixel offsets added after gravity alignment, so they can push the marker partly outside the
     * host.
     */
    int offsetX;
    int offsetY;
    /**
     * Gravity code; 1 and any unmapped value center, other codes are resolved in computeAlignX and
     * computeAlignY.
     */
    int gravity = 1;

    boolean visible;
    boolean visibleWhenSelected;
    boolean pressed;

    /**
     * A value of zero or less means the drawable's intrinsic size is used instead.
     */
    int overrideWidth = -1;
    int overrideHeight = -1;

    /**
     * Origin picked by gravity in updateBounds, before offsets are added.
     */
    int alignX;
    int alignY;

    /**
     * Set by setters that affect bounds or the matrix; draw clears it after calling updateBounds.
     */
    boolean dirty;
    // 0 draws the drawable at marker size without a matrix; 1..8 select a scale mode
    int scaleType = 0;
    /**
     * Holds the matrix from setMatrix for mode 8, but modes 1 to 6 also compute their transform
     * into this same object.
     */
    Matrix baseMatrix = new Matrix();
    RectF srcRect = new RectF();
    RectF dstRect = new RectF();
    /**
     * Either null or the baseMatrix object; null means the drawable is drawn with no extra
     * transform.
     */
    Matrix matrix;

    public Markable$Marker(View view, AttributeSet attrs) {
        super();
        this.view = view;
        context = view.getContext();
        if (view instanceof Markable)
        {
            setParent((Markable)view);
        }

        // Each attribute is read with a default matching the field's initial value, so omitted
        // attributes keep the defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, (int[]) FeedResources.getStyleable(1645));
        Drawable drawable = array.getDrawable((Integer) FeedResources.getStyleable(1646));
        boolean visible = array.getBoolean((Integer) FeedResources.getStyleable(1654), false);
        boolean visibleSelected = array.getBoolean((Integer) FeedResources.getStyleable(1647), false);
        int width = array.getDimensionPixelSize((Integer) FeedResources.getStyleable(1648), -1);
        int height = array.getDimensionPixelSize((Integer) FeedResources.getStyleable(1649), -1);
        int offsetX = array.getDimensionPixelOffset((Integer) FeedResources.getStyleable(1650), 0);
        int offsetY = array.getDimensionPixelOffset((Integer) FeedResources.getStyleable(1651), 0);
        int gravity = array.getInt((Integer) FeedResources.getStyleable(1652), 1);
        int scaleType = array.getInt((Integer) FeedResources.getStyleable(1653), 0);
        // Going through the setters keeps their change checks; setScaleType ignores 0 because it
        // accepts only 1 to 8.
        setDrawable(drawable);
        setVisible(visible);
        setVisibleWhenSelected(visibleSelected);
        setSize(width, height);
        setOffset(offsetX, offsetY);
        setGravity(gravity);
        setScaleType(scaleType);
        array.recycle();
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            view.invalidate();
        }
    }

    public void setVisibleWhenSelected(boolean visible) {
        if (visibleWhenSelected != visible) {
            visibleWhenSelected = visible;
            view.invalidate();
        }
    }

    public void setDrawable(Drawable drawable) {
        if (this.drawable != drawable) {
            this.drawable = drawable;
            dirty = true;
            view.invalidate();
        }
    }

    public void setDrawableRes(int resId) {
        setDrawable(context.getResources().getDrawable(resId));
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            dirty = true;
            view.invalidate();
        }
    }

    public void setOffset(int x, int y) {
        if (offsetX != x || offsetY != y) {
            offsetX = x;
            offsetY = y;
            view.invalidate();
        }
    }

    public void setSize(int width, int height) {
        if (overrideWidth != width || overrideHeight != height) {
            overrideWidth = width;
            overrideHeight = height;
            dirty = true;
            view.invalidate();
        }
    }

    public void setScaleType(int scaleType) {
        // Values outside 1 to 8 are ignored, so once a mode is set it cannot be switched back to 0
        // through this method.
        if (this.scaleType != scaleType && scaleType >= 1 && scaleType <= 8) {
            this.scaleType = scaleType;
            dirty = true;
            view.invalidate();
        }
    }

    public void setMatrix(Matrix matrix) {
        // An identity matrix is treated like null, so passing either one when baseMatrix is
        // already identity causes no redraw.
        if (matrix != null && matrix.isIdentity()) {
            matrix = null;
        }

        if ((matrix == null && !baseMatrix.isIdentity()) || (matrix != null && !baseMatrix.equals(matrix))) {
            // A null argument resets baseMatrix to identity.
            baseMatrix.set(matrix);
            dirty = true;
            view.invalidate();
        }
    }

    public boolean isVisible() {
        // The selected-only flag follows the host view's selected state, checked at each draw and
        // hit test.
        return (visible || (visibleWhenSelected && view.isSelected()));
    }

    public void setOnMarkerClickListener(Markable$OnMarkerClickListener listener) {
        this.listener = listener;
    }

    protected void setParent(Markable parent) {
        this.parent = parent;
    }

    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // A down inside the marker arms pressed; only an up inside while armed fires the click, so
        // a press that starts elsewhere never clicks.
        if (hitTest(event)) {
            if (action == MotionEvent.ACTION_DOWN) {
                pressed = true;
                return true;
            } else if (action == MotionEvent.ACTION_UP && pressed) {
                notifyClick();
                pressed = false;
                return true;
            }
        }

        // Clears the armed press when the gesture ends outside the marker; moves do not clear it.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressed = false;
        }
        return false;
    }

    public void draw(Canvas canvas) {
        // Bounds are computed here rather than in the setters so several changes cost one
        // recomputation.
        if (dirty) {
            updateBounds();
            dirty = false;
        }

        if (shouldDraw()) {
            // Saving and restoring around the translate and concat leaves the host's canvas as it
            // was.
            final int saveCount = canvas.getSaveCount();
            canvas.save();

            final int x = getX();
            final int y = getY();
            if (x != 0 || y != 0) {
                canvas.translate(x, y);
            }

            if (matrix != null) {
                canvas.concat(matrix);
            }

            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    public void updateBounds() {
        if (drawable != null) {
            final int width = view.getWidth();
            final int height = view.getHeight();
            final int markerWidth = getWidth();
            final int markerHeight = getHeight();
            // When the marker overflows the host under a scale mode, the origin is 0,0 and
            // updateMatrix fits the drawable inside the host instead.
            if ((markerWidth <= width && markerHeight <= height) || scaleType == 0) {
                alignX = computeAlignX(width, markerWidth, gravity);
                alignY = computeAlignY(height, markerHeight, gravity);
            } else {
                alignX = 0;
                alignY = 0;
            }

            // Mode 0 just stretches the drawable to the marker size with no matrix.
            if (scaleType == 0) {
                drawable.setBounds(0, 0, markerWidth, markerHeight);
            } else {
                updateMatrix();
            }
        }
    }

    int getWidth() {
        // Callers must ensure drawable is non-null; updateBounds and shouldDraw check it first.
        return overrideWidth > 0 ? overrideWidth : drawable.getIntrinsicWidth();
    }

    int getHeight() {
        return overrideHeight > 0 ? overrideHeight : drawable.getIntrinsicHeight();
    }

    int getX() {
        return alignX + offsetX;
    }

    int getY() {
        return alignY + offsetY;
    }

    /**
     * For a host 100 wide and a marker 40 wide, gravity 1 gives (100 - 40) / 2 = 30, codes 3, 4
     * and 6 give 60, and 2 and 5 give 0.
     */
    static int computeAlignX(int w, int cw, int gravity) {
        switch (gravity) {
            case 2:
            case 5:
                return 0;
            case 3:
            case 4:
            case 6:
                return w - cw;
            default:
                return (w - cw) / 2;
        }
    }

    /**
     * Codes 2 and 3 pin to the top, 4 and 5 to the bottom, and any other code centers vertically.
     */
    static int computeAlignY(int h, int ch, int gravity) {
        switch (gravity) {
            case 2:
            case 3:
                return 0;
            case 4:
            case 5:
                return h - ch;
            default:
                return (h - ch) / 2;
        }
    }

    void updateMatrix() {
        if (view == null || drawable == null) {
            return;
        }

        final int contentWidth = drawable.getIntrinsicWidth();
        final int contentHeight = drawable.getIntrinsicHeight();
        // The target box is the marker size, replaced by the host size when either side exceeds
        // the host or is not positive.
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth > 0 && viewHeight > 0) {
            if (viewWidth > view.getWidth() || viewHeight > view.getHeight()) {
                viewWidth = view.getWidth();
                viewHeight = view.getHeight();
            }
        } else {
            viewWidth = view.getWidth();
            viewHeight = view.getHeight();
        }

        // A negative intrinsic size means the drawable has none, so that side counts as fitting.
        final boolean fits = ((contentWidth < 0 || viewWidth == contentWidth)
                && (contentHeight < 0 || viewHeight == contentHeight));

        // Drawables without a positive intrinsic size, and mode 7, fall to the final branch and
        // are stretched to the target box.
        if (contentWidth > 0 && contentHeight > 0 && 7 != scaleType) {
            drawable.setBounds(0, 0, contentWidth, contentHeight);
            // Mode 8 applies the stored matrix regardless of whether the content fits.
            if (8 == scaleType) {
                if (baseMatrix.isIdentity()) {
                    matrix = null;
                } else {
                    matrix = baseMatrix;
                }
            } else if (fits) {
                matrix = null;
            } else if (1 == scaleType) {
                matrix = baseMatrix;
                // Center bitmap in view, no scaling.
                final float dx = (viewWidth - contentWidth) * 0.5f;
                final float dy = (viewHeight - contentHeight) * 0.5f;
                matrix.setTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            } else if (2 == scaleType) {
                matrix = baseMatrix;
                float scale;
                float dx = 0, dy = 0;
                // Copy, scale and translate the bitmap maintaining its aspect ratio.
                if (contentWidth * viewHeight > viewWidth * contentHeight) {
                    scale = (float) viewHeight / (float) contentHeight;
                    dx = (viewWidth - contentWidth * scale) * 0.5f;
                } else {
                    scale = (float) viewWidth / (float) contentWidth;
                    dy = (viewHeight - contentHeight * scale) * 0.5f;
                }
                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            } else if (3 == scaleType) {
                matrix = baseMatrix;
                float scale;
                float dx;
                float dy;
                if (contentWidth <= viewWidth && contentHeight <= viewHeight) {
                    scale = 1.0f;
                } else {
                    // Shrinks only when needed: content 200x100 in a 100x100 box gives scale 0.5,
                    // dx 0 and dy 25.
                    scale = Math.min((float) viewWidth / (float) contentWidth,
                            (float) viewHeight / (float) contentHeight);
                }
                // Copy the bitmap, centered appropriately to maintain its
                // original aspect ratio.
                dx = (int) ((viewWidth - contentWidth * scale) * 0.5f + 0.5f);
                dy = (int) ((viewHeight - contentHeight * scale) * 0.5f + 0.5f);
                matrix.setScale(scale, scale);
                matrix.postTranslate(dx, dy);
            } else {
                // Generate the required transform.
                srcRect.set(0, 0, contentWidth, contentHeight);
                dstRect.set(0, 0, viewWidth, viewHeight);
                matrix = baseMatrix;
                // Modes 4, 5 and 6 keep the aspect ratio and place the scaled content at the
                // center, start or end of the box.
                matrix.setRectToRect(srcRect, dstRect, getScaleToFit(scaleType));
            }
        } else {
            // Without a matrix the drawable is drawn at bounds equal to the target box, so its
            // aspect ratio is not kept.
            drawable.setBounds(0, 0, viewWidth, viewHeight);
            matrix = null;
        }
    }

    /**
     * Any mode other than 5 or 6 maps to CENTER.
     */
    Matrix.ScaleToFit getScaleToFit(int scaleType) {
        Matrix.ScaleToFit result;
        switch (scaleType) {
            case 5:
                result = Matrix.ScaleToFit.START;
                break;
            case 6:
                result = Matrix.ScaleToFit.END;
                break;
            case 4:
            default:
                result = Matrix.ScaleToFit.CENTER;
        }
        return result;
    }

    void notifyClick() {
        if (listener != null) {
            // The host is reported when there is one, so a listener can tell which view was
            // tapped.
            Markable marker = (parent != null ? parent : this);
            listener.onMarkerClick(marker);
        }
    }

    boolean shouldDraw() {
        return (isVisible() && drawable != null);
    }

    boolean hitTest(MotionEvent event) {
        if (shouldDraw() && listener != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int mx = getX();
            int mx2 = mx + getWidth();
            int my = getY();
            int my2 = my + getHeight();
            // Edges are inclusive and the box uses the marker size from getWidth and getHeight,
            // not any size produced by the scale matrix.
            return (x >= mx && x <= mx2 && y >= my && y <= my2);
        }
        return false;
    }
}

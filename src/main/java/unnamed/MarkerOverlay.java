/*
 * Draws one marker drawable over a host view and turns taps on it into click callbacks. Setters
 * change state, set needsLayout when bounds depend on the change, and invalidate the host. draw
 * and onTouchEvent are not wired up here, so the host view must call them from its own drawing and
 * touch handling. draw recomputes position and drawable bounds or matrix lazily through
 * updateBounds, then translates by position plus padding. Hit tests use the same offset and the
 * marker's size, and a click reports the host itself when the host is a Markable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.syteria.util.ViewUtils;

public class MarkerOverlay implements Markable {

    private static final int DEFAULT_PADDING = 0;

    /**
     * Set when the host implements Markable; clicks are then reported with the host instead of
     * this overlay.
     */
    private Markable parent;
    private Drawable marker;

    private Context context;
    private View hostView;
    private OnMarkerClickListener clickListener;

    private String tag;

    /**
     * Holds the matrix from setMarkerMatrix, but updateMatrix also reuses it as the working matrix
     * for scale types 1 to 6 and overwrites it, so a custom matrix only survives under type 8.
     */
    private Matrix scaleMatrix = new Matrix();
    private Matrix drawMatrix;
    private RectF srcRect = new RectF();
    private RectF dstRect = new RectF();

    private boolean visible = false;
    private boolean visibleWhenSelected = false;

    private int position = 1;
    private int paddingX;
    private int positionX;
    private int paddingY;
    private int positionY;
    /**
     * A width or height not above 0, such as the default -1, means the drawable's intrinsic size
     * is used.
     */
    private int width = -1;
    private int height = -1;
    /**
     * 0 means no scaling: the drawable simply gets the marker size as bounds; setMarkerScaleType
     * cannot set it back to 0 once changed.
     */
    private int scaleType = 0;

    /**
     * Set by changes that affect bounds or the matrix and cleared by draw after recomputing; host
     * size changes do not set it, so a resize only takes effect after another such change or an
     * explicit updateBounds.
     */
    private boolean needsLayout = false;
    private boolean pressed = false;
    private boolean bottomOffsetEnabled;

    private int offsetX;
    private int offsetY;

    public MarkerOverlay(View host) {
        this(host, null);
    }

    public MarkerOverlay(View host, AttributeSet attrs) {
        hostView = host;
        context = hostView.getContext();

        if (host instanceof Markable) {
            setParent((Markable) host);
        }

        // Attributes are read by index from MARKER_ATTRS and applied through the setters, which
        // skip values equal to the current field; a missing position defaults to 1, the centered
        // anchor.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.MARKER_ATTRS);
        Drawable marker = a.getDrawable(0);
        boolean visible = a.getBoolean(1, false);
        boolean visibleWhenSelected = a.getBoolean(2, false);
        int width = a.getDimensionPixelSize(3, -1);
        int height = a.getDimensionPixelSize(4, -1);
        int paddingX = a.getDimensionPixelOffset(5, 0);
        int paddingY = a.getDimensionPixelOffset(6, 0);
        int position = a.getInt(7, SCALE_TYPE_1);
        int scaleType = a.getInt(8, 0);

        setMarker(marker);
        setMarkerVisible(visible);
        setMarkerVisibleWhenSelected(visibleWhenSelected);
        setMarkerSize(width, height);
        setMarkerPaddingOffset(paddingX, paddingY);
        setMarkerPosition(position);
        setMarkerScaleType(scaleType);

        a.recycle();
    }

    @Override
    public void setMarkerVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            hostView.invalidate();
        }
    }

    @Override
    public void setMarkerVisibleWhenSelected(boolean visible) {
        if (visibleWhenSelected != visible) {
            visibleWhenSelected = visible;
            hostView.invalidate();
        }
    }

    @Override
    public void setMarker(Drawable marker) {
        if (this.marker != marker) {
            this.marker = marker;
            needsLayout = true;
            hostView.invalidate();
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
        hostView.invalidate();
    }

    @Override
    public void setMarker(int resId) {
        setMarker(context.getResources().getDrawable(resId));
    }

    @Override
    public void setMarkerPosition(int position) {
        if (this.position != position) {
            this.position = position;
            needsLayout = true;
            hostView.invalidate();
        }
    }

    @Override
    public void setMarkerPaddingOffset(int dx, int dy) {
        // Padding is added at draw time, so it needs only a redraw, not a layout pass.
        if (paddingX != dx || paddingY != dy) {
            paddingX = dx;
            paddingY = dy;
            hostView.invalidate();
        }
    }

    @Override
    public void setMarkerSize(int width, int height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            needsLayout = true;
            hostView.invalidate();
        }
    }

    @Override
    public void setMarkerScaleType(int scaleType) {
        // Values outside 1 to 8 are silently ignored.
        if (this.scaleType != scaleType && scaleType >= SCALE_TYPE_1 && scaleType <= SCALE_TYPE_8) {
            this.scaleType = scaleType;
            needsLayout = true;
            hostView.invalidate();
        }
    }

    @Override
    public void setMarkerMatrix(Matrix matrix) {
        Matrix m = matrix;
        // An identity matrix is handled the same as null.
        if (matrix != null && matrix.isIdentity()) {
            m = null;
        }

        // Returns early when nothing would change: null while scaleMatrix is already identity, or
        // a matrix equal to scaleMatrix. Otherwise scaleMatrix copies the new one, and set(null)
        // resets it to identity.
        if ((m != null || scaleMatrix.isIdentity()) && (m == null || scaleMatrix.equals(m))) {
            return;
        }

        scaleMatrix.set(m);
        needsLayout = true;
        hostView.invalidate();
    }

    @Override
    public boolean isMarkerShown() {
        // Evaluated on every draw and touch, so selecting the host shows a visible-when-selected
        // marker without any setter being called.
        return visible || (visibleWhenSelected && hostView.isSelected());
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        clickListener = listener;
    }

    protected void setParent(Markable parent) {
        this.parent = parent;
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        int action = event.getAction();

        // Actions 0, 1 and 3 are MotionEvent DOWN, UP and CANCEL. A click needs a DOWN inside
        // followed by an UP inside; a DOWN outside leaves pressed false, so a later UP inside does
        // nothing.
        if (isTouchInside(event)) {
            if (action == 0) {
                pressed = true;
                handled = true;
            } else if (action == 1 && pressed) {
                notifyClick();
                pressed = false;
                handled = true;
            }
        }

        // Any UP or CANCEL clears the press, even outside the marker, so dragging out and
        // releasing produces no click.
        if (action == 1 || action == 3) {
            pressed = false;
        }

        return handled;
    }

    public void setBottomOffsetEnabled(boolean enabled) {
        bottomOffsetEnabled = enabled;
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void draw(Canvas canvas) {
        if (needsLayout) {
            updateBounds();
            needsLayout = false;
        }

        if (isRenderable()) {
            // Restoring to the saved count undoes the translate and the matrix concat together,
            // returning the host's canvas to its earlier state.
            int saveCount = canvas.getSaveCount();
            canvas.save();

            int drawX = getDrawX();
            int drawY = getDrawY();
            if (drawX != 0 || drawY != 0) {
                canvas.translate(drawX, drawY);
            }

            if (drawMatrix != null) {
                canvas.concat(drawMatrix);
            }

            if (bottomOffsetEnabled) {
                canvas.save();
                // The marker moves down by 20 dp minus offsetY; at density 2 with offsetY 5 that
                // is 40 - 5 = 35 px.
                int bottomOffset = ViewUtils.dpToPx(20.0f) - offsetY;
                canvas.translate(0.0f, bottomOffset);
                marker.draw(canvas);
                canvas.restore();
            } else {
                marker.draw(canvas);
            }

            canvas.restoreToCount(saveCount);
        }
    }

    public void updateBounds() {
        if (marker != null) {
            int viewWidth = hostView.getWidth();
            int viewHeight = hostView.getHeight();
            int scaledWidth = getMarkerWidth();
            int scaledHeight = getMarkerHeight();

            // A marker larger than the host with a scale type set is pinned at 0,0, because
            // updateMatrix then fits it to the host's size. Example: host 100x50, marker 40x20,
            // position 4 gives x 60, y 30.
            if (scaledWidth > viewWidth || scaledHeight > viewHeight) {
                if (scaleType != 0) {
                    positionX = 0;
                    positionY = 0;
                } else {
                    positionX = computeHorizontalOffset(viewWidth, scaledWidth, position);
                    positionY = computeVerticalOffset(viewHeight, scaledHeight, position);
                }
            } else {
                positionX = computeHorizontalOffset(viewWidth, scaledWidth, position);
                positionY = computeVerticalOffset(viewHeight, scaledHeight, position);
            }

            if (scaleType == 0) {
                marker.setBounds(0, 0, scaledWidth, scaledHeight);
            } else {
                updateMatrix();
            }
        }
    }

    private int getMarkerWidth() {
        // getIntrinsicWidth returns -1 for drawables without a size, such as colors, so the result
        // can be negative.
        return width > 0 ? width : (marker == null ? 0 : marker.getIntrinsicWidth());
    }

    private int getMarkerHeight() {
        return height > 0 ? height : (marker == null ? 0 : marker.getIntrinsicHeight());
    }

    private int getDrawX() {
        return positionX + paddingX;
    }

    private int getDrawY() {
        return positionY + paddingY;
    }

    /**
     * When the marker is wider than the host, right or center anchors give a negative offset, so
     * part of the marker lies left of the view.
     */
    private static int computeHorizontalOffset(int viewWidth, int scaledWidth, int position) {
        int offset = 0;
        switch (position) {
            case Markable.POSITION_3:
                offset = viewWidth - scaledWidth;
                break;
            case Markable.POSITION_4:
                offset = viewWidth - scaledWidth;
                break;
            case Markable.POSITION_5:
            case Markable.POSITION_2:
                break;
            case Markable.POSITION_6:
                offset = viewWidth - scaledWidth;
                break;
            default:
                offset = (viewWidth - scaledWidth) / 2;
                break;
        }
        return offset;
    }

    private static int computeVerticalOffset(int viewHeight, int scaledHeight, int position) {
        int offset = 0;
        switch (position) {
            case Markable.POSITION_3:
            case Markable.POSITION_2:
                break;
            case Markable.POSITION_4:
                offset = viewHeight - scaledHeight;
                break;
            case Markable.POSITION_5:
                offset = viewHeight - scaledHeight;
                break;
            case Markable.POSITION_6:
                offset = (viewHeight - scaledHeight) / 2;
                break;
            default:
                offset = (viewHeight - scaledHeight) / 2;
                break;
        }
        return offset;
    }

    private void updateMatrix() {
        if (hostView != null && marker != null) {
            int intrinsicWidth = marker.getIntrinsicWidth();
            int intrinsicHeight = marker.getIntrinsicHeight();

            int targetWidth = getMarkerWidth();
            int targetHeight = getMarkerHeight();

            // A non-positive or oversized target falls back to the host's full size.
            if (targetWidth <= 0 || targetHeight <= 0 || targetWidth > hostView.getWidth() || targetHeight > hostView.getHeight()) {
                targetWidth = hostView.getWidth();
                targetHeight = hostView.getHeight();
            }

            // the drawable already has the target size, so no matrix is needed
            boolean hasFixedSize = (intrinsicWidth < 0 || targetWidth == intrinsicWidth) &&
                    (intrinsicHeight < 0 || targetHeight == intrinsicHeight);

            // A matrix needs a positive intrinsic size; drawables without one, and type 7, are
            // instead stretched by their bounds to the target with no matrix.
            if (intrinsicWidth > 0 && intrinsicHeight > 0 && 7 != scaleType) {
                marker.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

                if (8 == scaleType) {
                    if (scaleMatrix.isIdentity()) {
                        drawMatrix = null;
                    } else {
                        drawMatrix = scaleMatrix;
                    }
                } else if (hasFixedSize) {
                    drawMatrix = null;
                } else if (1 == scaleType) {
                    drawMatrix = scaleMatrix;
                    drawMatrix.setTranslate((int) ((targetWidth - intrinsicWidth) * 0.5f + 0.5f),
                            (int) ((targetHeight - intrinsicHeight) * 0.5f + 0.5f));
                } else if (2 == scaleType) {
                    drawMatrix = scaleMatrix;
                    float scale;
                    float dx2 = 0.0f;
                    float dy2 = 0.0f;
                    // Comparing cross products avoids a division: a relatively wider drawable
                    // scales to the target height and is cropped on the sides. Example: 100x50
                    // into 60x60 gives 6000 > 3000, scale 1.2, dx -30.
                    if (intrinsicWidth * targetHeight > targetWidth * intrinsicHeight) {
                        scale = (float) targetHeight / (float) intrinsicHeight;
                        dx2 = (targetWidth - intrinsicWidth * scale) * 0.5f;
                    } else {
                        scale = (float) targetWidth / (float) intrinsicWidth;
                        dy2 = (targetHeight - intrinsicHeight * scale) * 0.5f;
                    }
                    drawMatrix.setScale(scale, scale);
                    drawMatrix.postTranslate((int) (dx2 + 0.5f), (int) (dy2 + 0.5f));
                } else if (3 == scaleType) {
                    drawMatrix = scaleMatrix;
                    float scale;
                    float dx2 = 0.0f;
                    float dy2 = 0.0f;
                    // Only ever shrinks: 100x50 into 60x60 scales by min(0.6, 1.2) = 0.6 and
                    // centers with dx 0 and dy 15; a drawable that already fits keeps scale 1.
                    if (intrinsicWidth > targetWidth || intrinsicHeight > targetHeight) {
                        scale = Math.min((float) targetWidth / (float) intrinsicWidth,
                                (float) targetHeight / (float) intrinsicHeight);
                    } else {
                        scale = 1.0f;
                    }
                    dx2 = (int) ((targetWidth - intrinsicWidth * scale) * 0.5f + 0.5f);
                    dy2 = (int) ((targetHeight - intrinsicHeight * scale) * 0.5f + 0.5f);
                    drawMatrix.setScale(scale, scale);
                    drawMatrix.postTranslate(dx2, dy2);
                } else {
                    // Only types 4, 5 and 6 reach here; setRectToRect maps the whole drawable into
                    // the target while keeping its aspect ratio.
                    srcRect.set(0.0f, 0.0f, intrinsicWidth, intrinsicHeight);
                    dstRect.set(0.0f, 0.0f, targetWidth, targetHeight);
                    drawMatrix = scaleMatrix;
                    drawMatrix.setRectToRect(srcRect, dstRect, toScaleToFit(scaleType));
                }
            } else {
                marker.setBounds(0, 0, targetWidth, targetHeight);
                drawMatrix = null;
            }
        }
    }

    private Matrix.ScaleToFit toScaleToFit(int scaleType) {
        Matrix.ScaleToFit result;
        switch (scaleType) {
            case Markable.SCALE_TYPE_4:
                result = Matrix.ScaleToFit.CENTER;
                break;
            case Markable.SCALE_TYPE_5:
                result = Matrix.ScaleToFit.START;
                break;
            case Markable.SCALE_TYPE_6:
                result = Matrix.ScaleToFit.END;
                break;
            default:
                result = Matrix.ScaleToFit.CENTER;
                break;
        }
        return result;
    }

    /**
     * Public, so it can be called directly; the touch path calls it only after a press that starts
     * and ends inside the marker.
     */
    public void notifyClick() {
        if (clickListener != null) {
            Markable target = (parent != null ? parent : this);
            clickListener.onMarkerClick(target);
        }
    }

    private boolean isRenderable() {
        return isMarkerShown() && marker != null;
    }

    private boolean isTouchInside(MotionEvent event) {
        // Touches only count while the marker is drawn and a listener is set, so otherwise
        // onTouchEvent returns false.
        if (isRenderable() && clickListener != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int left = getDrawX();
            int right = left + getMarkerWidth();
            int top = getDrawY();
            int bottom = top + getMarkerHeight();
            // Edges are inclusive: left 10 with width 20 accepts x from 10 to 30.
            return x >= left && x <= right && y >= top && y <= bottom;
        }
        return false;
    }

    public boolean containsPoint(int x, int y) {
        if (isRenderable() && clickListener != null) {
            int left = getDrawX();
            int right = left + getMarkerWidth();
            int top = getDrawY();
            int bottom = top + getMarkerHeight();
            return x >= left && x <= right && y >= top && y <= bottom;
        }
        return false;
    }

    public void computeBounds(Rect rect) {
        // Uses the offsets last computed and does not check visibility; rect is left untouched
        // when there is no marker.
        if (marker != null) {
            rect.left = getDrawX();
            rect.right = rect.left + getMarkerWidth();
            rect.top = getDrawY();
            rect.bottom = rect.top + getMarkerHeight();
        }
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void getLocation(int[] location) {
        if (location == null || location.length < 2) {
            throw new IllegalArgumentException("location must be an array of two integers");
        }

        int width = 0;
        int height = 0;

        // With no marker both values are 0.
        if (marker != null) {
            width = getDrawX();
            height = getDrawY();
        }

        location[0] = width;
        location[1] = height;
    }
}

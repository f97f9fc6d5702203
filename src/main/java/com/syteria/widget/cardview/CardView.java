package com.syteria.widget.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import unnamed.CardViewApi17;
import unnamed.CardViewApi21;
import unnamed.CardViewBase;
import unnamed.CardViewDelegate;
import unnamed.CardViewDelegateImpl;
import unnamed.CardViewImpl;
import unnamed.StyleableAttrs;

/**
 * A {@link android.widget.FrameLayout} with a rounded corner background and
 * shadow.
 * <p>
 * The implementation that draws the card is chosen by platform version.
 */
public class CardView extends FrameLayout {

    private static final int[] colorBackgroundAttr = new int[]{android.R.attr.colorBackground};
    /**
     * IMPL is chosen once per process by SDK level and shared by every CardView, so anything that
     * belongs to one card has to reach it through that card's delegate.
     */
    private static CardViewImpl IMPL;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            IMPL = new CardViewApi21();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            IMPL = new CardViewApi17();
        } else {
            IMPL = new CardViewBase();
        }
        // initStatic runs once, when the class is first loaded.
        IMPL.initStatic();
    }

    private boolean compatPadding;
    private boolean preventCornerOverlap;
    /**
     * Holds the requested inner padding. The View's own padding changes only through
     * superSetPadding.
     */
    public final Rect contentPadding = new Rect();
    public final Rect shadowBounds = new Rect();
    private final CardViewDelegate delegate = new CardViewDelegateImpl(this);
    /**
     * Holds the last value passed to setMinimumWidth/Height or read from attribute index 0/1.
     * superSetMinimum* changes the View's minimum without updating these fields.
     */
    public int minWidth;
    public int minHeight;

    /**
     * These helpers let the implementation reach the FrameLayout setters directly. setPadding here
     * is a no-op, and setMinimumWidth/Height record their value in minWidth/minHeight. Going
     * through super is therefore the only way to change the real padding, and the only way to set
     * the View's minimum without touching the recorded one.
     */
    public static void invokeSuperSetMinimumWidth(CardView v, int width) {
        v.superSetMinimumWidth(width);
    }

    public static void invokeSuperSetPadding(CardView v, int left, int top, int right, int bottom) {
        v.superSetPadding(left, top, right, bottom);
    }

    public static void invokeSuperSetMinimumHeight(CardView v, int height) {
        v.superSetMinimumHeight(height);
    }

    public CardView(Context context) {
        super(context);
        // initialize must run after super, because the delegate and both rects are assigned only
        // once the super constructor returns.
        initialize(context, null, 0);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Updates the padding of the CardView.
     *
     * This method is not implemented in CardView and the call is ignored. To change the padding
     * of the card contents, see {@link #setContentPadding(int, int, int, int)}.
     *
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    /**
     * Updates the padding of the CardView.
     *
     * This method is not implemented in CardView and the call is ignored. To change the padding
     * of the card contents, see {@link #setContentPadding(int, int, int, int)}.
     *
     */
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    public boolean isUseCompatPadding() {
        return compatPadding;
    }

    /**
     * Sets whether CardView applies compat padding for its shadows.
     *
     * @param useCompatPadding True if CardView should add padding for the shadows.
     */
    public void setUseCompatPadding(boolean useCompatPadding) {
        // The implementation is notified only when the value actually changes.
        if (compatPadding != useCompatPadding) {
            compatPadding = useCompatPadding;
            IMPL.onCompatPaddingChanged(delegate);
        }
    }

    /**
     * Sets the padding of the contents of CardView.
     *
     * @param left The padding to be applied to the left side of the contents
     * @param top The padding to be applied to the top side of the contents
     * @param right The padding to be applied to the right side of the contents
     * @param bottom The padding to be applied to the bottom side of the contents
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding.set(left, top, right, bottom);
        // Notifies the implementation every time, even if the padding is unchanged.
        IMPL.updatePadding(delegate);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The API 21 implementation measures normally. The others raise the spec size to at least
        // the implementation's minimum.
        if (IMPL instanceof CardViewApi21) {
            // No minimum size adjustment for the API 21 implementation
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            switch (widthMode) {
                case MeasureSpec.EXACTLY:
                case MeasureSpec.AT_MOST:
                    // The minimum is rounded up, so 40.2 becomes 41 and an AT_MOST 30 spec becomes
                    // AT_MOST 41, which can exceed the parent's limit.
                    final int minWidth = (int) Math.ceil(IMPL.getMinWidth(delegate));
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.max(minWidth, MeasureSpec.getSize(widthMeasureSpec)),
                            widthMode);
                    break;
                // An UNSPECIFIED spec carries no size to enlarge.
                case MeasureSpec.UNSPECIFIED:
                    // Do nothing
                    break;
            }
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                case MeasureSpec.AT_MOST:
                    final int minHeight = (int) Math.ceil(IMPL.getMinHeight(delegate));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.max(minHeight, MeasureSpec.getSize(heightMeasureSpec)),
                            heightMode);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // Do nothing
                    break;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.CardView, defStyleAttr, 2131623937);
        try {
            ColorStateList backgroundColor;
            if (a.hasValue(2)) {
                backgroundColor = a.getColorStateList(2);
            } else {
                // There isn't one set, so we'll compute one based on the theme
                final TypedArray aa = getContext().obtainStyledAttributes(colorBackgroundAttr);
                final int themeColorBackground = aa.getColor(0, 0);
                aa.recycle();
                // If the theme colorBackground is light, use our own light color, otherwise dark
                final float[] hsv = new float[3];
                Color.colorToHSV(themeColorBackground, hsv);
                // hsv[2] is the brightness in [0,1]. White gives 1.0 and takes the first resource
                // color; black gives 0 and takes the second. A theme with no colorBackground reads
                // as 0, so it also takes the second.
                backgroundColor = ColorStateList.valueOf(hsv[2] > 0.5f
                        ? getResources().getColor(2131558401)
                        : getResources().getColor(2131558400));
            }
            float radius = a.getDimension(3, 0);
            float elevation = a.getDimension(4, 0);
            float maxElevation = a.getDimension(5, 0);
            // These fields are assigned directly, so onCompatPaddingChanged and
            // onPreventCornerOverlapChanged do not fire during construction.
            compatPadding = a.getBoolean(6, false);
            preventCornerOverlap = a.getBoolean(7, true);
            int defaultPadding = a.getDimensionPixelSize(8, 0);
            // The sides read indices 9, 11, 10 and 12 for left, top, right and bottom, and each
            // falls back to the index 8 default.
            contentPadding.left = a.getDimensionPixelSize(9,
                    defaultPadding);
            contentPadding.top = a.getDimensionPixelSize(11,
                    defaultPadding);
            contentPadding.right = a.getDimensionPixelSize(10,
                    defaultPadding);
            contentPadding.bottom = a.getDimensionPixelSize(12,
                    defaultPadding);
            // Keeps maxElevation at or above elevation. For example, elevation 8 with a max of 4
            // gives a max of 8.
            if (elevation > maxElevation) {
                maxElevation = elevation;
            }
            minWidth = a.getDimensionPixelSize(0, 0);
            minHeight = a.getDimensionPixelSize(1, 0);

            IMPL.initialize(delegate, context, backgroundColor, radius, elevation, maxElevation);
        } catch (Throwable e) {
            Log.e("CardView", "initialize", e);
            throw e;
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        // Records the value in minWidth before applying it to the View.
        this.minWidth = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        this.minHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }

    /**
     * Sets the background color of the CardView.
     *
     * @param color The new color which should be the background color of the CardView.
     */
    public void setCardBackgroundColor(int color) {
        IMPL.setBackgroundColor(delegate, ColorStateList.valueOf(color));
    }

    /**
     * Sets the background color of the CardView.
     *
     * @param color The new ColorStateList which should be the background color of the CardView.
     */
    public void setCardBackgroundColor(@Nullable ColorStateList color) {
        IMPL.setBackgroundColor(delegate, color);
    }

    /**
     * Returns the background color state list of the CardView.
     *
     * @return The background color state list of the CardView.
     */
    public ColorStateList getCardBackgroundColor() {
        return IMPL.getBackgroundColor(delegate);
    }

    /**
     * Returns the inner padding after the Card's left edge
     *
     * @return the inner padding after the Card's left edge
     */
    public int getContentPaddingLeft() {
        // Reads from contentPadding, not from the View's padding.
        return contentPadding.left;
    }

    /**
     * Returns the inner padding before the Card's right edge
     *
     * @return the inner padding before the Card's right edge
     */
    public int getContentPaddingRight() {
        return contentPadding.right;
    }

    /**
     * Returns the inner padding after the Card's top edge
     *
     * @return the inner padding after the Card's top edge
     */
    public int getContentPaddingTop() {
        return contentPadding.top;
    }

    /**
     * Returns the inner padding before the Card's bottom edge
     *
     * @return the inner padding before the Card's bottom edge
     */
    public int getContentPaddingBottom() {
        return contentPadding.bottom;
    }

    /**
     * Updates the corner radius of the CardView.
     *
     * @param radius The radius in pixels of the corners of the rectangle shape
     *
     * @see #getRadius()
     */
    public void setRadius(float radius) {
        IMPL.setRadius(delegate, radius);
    }

    /**
     * Returns the corner radius of the CardView.
     *
     * @return Corner radius of the CardView
     * @see #setRadius(float)
     */
    public float getRadius() {
        return IMPL.getRadius(delegate);
    }

    /**
     * Updates the backward compatible elevation of the CardView.
     *
     * @param elevation The backward compatible elevation in pixels.
     *
     * @see #getCardElevation()
     * @see #setMaxCardElevation(float)
     * @see #setUseCompatPadding(boolean)
     */
    public void setCardElevation(float elevation) {
        IMPL.setElevation(delegate, elevation);
    }

    /**
     * Returns the backward compatible elevation of the CardView.
     *
     * @return Elevation of the CardView
     * @see #setCardElevation(float)
     */
    public float getCardElevation() {
        return IMPL.getElevation(delegate);
    }

    /**
     * Updates the backward compatible maximum elevation of the CardView.
     *
     * @param maxElevation The backward compatible maximum elevation in pixels.
     *
     * @see #setCardElevation(float)
     * @see #getMaxCardElevation()
     * @see #setUseCompatPadding(boolean)
     */
    public void setMaxCardElevation(float maxElevation) {
        IMPL.setMaxElevation(delegate, maxElevation);
    }

    /**
     * Returns the backward compatible maximum elevation of the CardView.
     *
     * @return Maximum elevation of the CardView
     * @see #setMaxCardElevation(float)
     */
    public float getMaxCardElevation() {
        return IMPL.getMaxElevation(delegate);
    }

    /**
     * Returns whether CardView should add extra padding to content to avoid overlaps with rounded
     * corners.
     *
     * @return True if CardView prevents overlaps with rounded corners.
     * Default value is <code>true</code>.
     *
     * @see #setPreventCornerOverlap(boolean)
     */
    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    /**
     * Sets whether CardView should add extra padding to its content to avoid overlaps with
     * rounded corners.
     *
     * @param preventCornerOverlap CardView will prevent corner overlap if this parameter is
     * <code>true</code>. Default value is <code>true</code>.
     *
     * @see #isUseCompatPadding()
     * @see #setUseCompatPadding(boolean)
     * @see #getPreventCornerOverlap()
     */
    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        if (preventCornerOverlap != this.preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
            IMPL.onPreventCornerOverlapChanged(delegate);
        }
    }

    private void superSetMinimumWidth(int width) {
        super.setMinimumWidth(width);
    }

    private void superSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    private void superSetMinimumHeight(int height) {
        super.setMinimumHeight(height);
    }

}

/*
 * Draws a sprite-sheet frame animation inside a rectangle placed relative to an anchor view, in
 * this view's own coordinates. The constructors read styled attributes once, and applyStyle builds
 * the FrameAnimDrawer from either a bitmap drawable or an asset name, with each frame's size taken
 * from the grid counts. showAt and showAtWithClip compute fixed bounds before installing a frame
 * listener and playing, while showFromView hands positioning to a listener that tracks the anchor.
 * onDraw draws the current frame into bounds, applies an optional top clip, and fires the start
 * listener once after the first drawn frame. The show calls do nothing unless styling produced a
 * drawer.
 */
package com.syteria.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.BubbleUpEndWrapper;
import unnamed.BubbleUpOffsetUpdater;
import unnamed.BubbleUpViewCallback;
import unnamed.BubbleUpViewOffsetUpdater;
import unnamed.FrameAnimDrawer;
import unnamed.FrameListener;
import unnamed.OnEndListener;
import unnamed.StyleableAttrs;

public class BubbleUpFrameAnimView extends View {
    /**
     * With ANCHOR_BOTTOM the bubble is centred on the anchor's vertical centre; any other position
     * value puts the bubble's bottom edge on the anchor's top edge.
     */
    public static final int ANCHOR_TOP = 0;
    public static final int ANCHOR_BOTTOM = 1;
    /**
     * Read from attribute index 5 and exposed only through the static accessor; this class does
     * not use it when drawing.
     */
    private int borderWidth;
    private FrameAnimDrawer frameAnimation;
    private boolean viewAnchored;
    private FrameListener frameListener;
    /**
     * Sum of vertical moveBy shifts since the last showAtWithClip, which resets it to 0.
     */
    private int totalOffsetY;
    private Rect bounds;
    private int bubbleWidth;
    private int bubbleHeight;
    /**
     * When positive, onDraw hides everything above this y coordinate.
     */
    private int clipTop;
    /**
     * Set by showPopup and cleared by the first onDraw that draws, so the start listener runs at
     * most once per show.
     */
    private boolean startPending;
    private BubbleUpViewCallback startListener;


    // Accessors used by the helper classes in the unnamed package.
    public static int getBorderWidth(BubbleUpFrameAnimView view) {
        return view.borderWidth;
    }

    public static int getTotalOffsetY(BubbleUpFrameAnimView view) {
        return view.totalOffsetY;
    }

    public static FrameAnimDrawer getFrameAnimation(BubbleUpFrameAnimView view) {
        return view.frameAnimation;
    }

    public static Rect getBounds(BubbleUpFrameAnimView view) {
        return view.bounds;
    }

    public static int getBubbleHeight(BubbleUpFrameAnimView view) {
        return view.bubbleHeight;
    }

    /**
     * computeBounds assigns a new Rect, so any Rect obtained earlier from getBounds keeps the old
     * values.
     */
    public static void recomputeBounds(BubbleUpFrameAnimView view, View anchor, int position, int offset) {
        view.computeBounds(anchor, position, offset);
    }

    public BubbleUpFrameAnimView(Context context) {
        super(context);
        this.initAttributes(null, 0, 0);
    }

    public BubbleUpFrameAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(attrs, 0, 0);
    }

    public BubbleUpFrameAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = 21)
    public BubbleUpFrameAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initAttributes(attrs, defStyleAttr, defStyleRes);
    }


    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrs, defStyleAttr, defStyleRes);
        this.applyStyle(styledAttributes);
        // Recycled only after applyStyle has finished every read from the array.
        styledAttributes.recycle();
    }

    private void applyStyle(TypedArray styledAttributes) {
        int bitmapWidth = 0;
        int bitmapHeight = 0;
        int duration = 16;
        String assetName = null;
        Bitmap bitmap = null;

        // Index 0 gives the sheet's size when it is a BitmapDrawable; otherwise index 1 names an
        // asset and both sizes stay 0.
        Drawable drawable = styledAttributes.getDrawable(0);
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        } else {
            assetName = styledAttributes.getString(1);
        }
        // With no source, frameAnimation stays null and every show call returns early.
        if (bitmap == null && assetName == null) {
            return;
        }
        // Grid counts are clamped to at least 1 so the divisions below never divide by zero.
        int framesPerRow = styledAttributes.getInt(3, 1);
        if (framesPerRow < 1) {
            framesPerRow = 1;
        }
        int framesPerColumn = styledAttributes.getInt(4, 1);
        if (framesPerColumn < 1) {
            framesPerColumn = 1;
        }

        // A 400x200 sheet with 4 frames per row and 2 per column gives a default 100x100 frame; an
        // asset source defaults to 0, so attributes 6 and 7 must be set or the check below
        // returns.
        this.bubbleWidth = styledAttributes.getDimensionPixelSize(6, bitmapWidth / framesPerRow);
        this.bubbleHeight = styledAttributes.getDimensionPixelSize(7, bitmapHeight / framesPerColumn);
        if (this.bubbleWidth < 1 || this.bubbleHeight < 1) {
            return;
        }
        // A duration of zero or less falls back to 16.
        duration = styledAttributes.getInt(2, duration);
        if (duration < 1) {
            duration = 16;
        }
        this.borderWidth = styledAttributes.getDimensionPixelSize(5, 0);
        if (bitmap != null) {
            this.frameAnimation = new FrameAnimDrawer(bitmap, framesPerRow,  framesPerColumn, duration);
        } else {
            this.frameAnimation = new FrameAnimDrawer(this.getContext(), assetName, 1,  framesPerRow, framesPerColumn, duration);
        }
    }

    public void show(View anchor) {
        // Places the bubble above the anchor with no offset, duration 0 and no clip.
        this.showAt(anchor, 0, 0);
    }

    public void showAt(View anchor, int position, int offset) {
        this.showAtWithClip(anchor, position, offset, 0, 0);
    }

    public void showAtWithClip(View anchor, int position, int offset, int duration, int clipTop) {
        this.viewAnchored = false;
        this.clipTop = clipTop;
        // Bounds must exist before the listener is created, because it is given bounds.top.
        computeBounds(anchor, position, offset);
        this.totalOffsetY = 0;
        this.frameListener = new BubbleUpOffsetUpdater(this, bounds.top);
        this.showPopup(anchor, duration);
    }

    /**
     * Subtracts this view's screen location from the anchor's. Anchor at (300,800) sized 100x40,
     * this view at (0,100), bubble 80x80: left=310, top=720; above-anchor gives top 620, so the
     * Rect is (310,620,390,700) and its bottom meets the anchor's local top of 700.
     */
    private void computeBounds(View anchor, int position, int offset) {
        int[] anchorPosition = new int[2];
        int[] curViewPosition = new int[2];
        anchor.getLocationOnScreen(anchorPosition);
        this.getLocationOnScreen(curViewPosition);
        int left = anchorPosition[0] - curViewPosition[0] + anchor.getWidth() / 2 - bubbleWidth / 2;
        int top = anchorPosition[1] - curViewPosition[1] + anchor.getHeight() / 2;
        if (position == ANCHOR_BOTTOM) {
            top -= bubbleHeight / 2;
        } else {
            top -= bubbleHeight + anchor.getHeight() / 2;
        }
        top += offset;
        this.bounds = new Rect(left, top, left + this.bubbleWidth, top + this.bubbleHeight);
    }

    private void showPopup(View anchor, int duration) {
        if (this.frameAnimation == null) {
            return;
        }
        // Set before play so the first frame drawn after this show triggers the start listener.
        this.startPending = true;
        // The listener is attached before play starts.
        this.frameAnimation.setFrameListener(this.frameListener);
        PopupWindow itemPopupWindow = new PopupWindow();
        itemPopupWindow.showAsDropDown(anchor);
        this.frameAnimation.play(0, this.frameAnimation.getFrameCount() - 1, duration);
    }

    public void showFromView(View anchor,int duration, int clipTop) {
        this.viewAnchored = true;
        this.clipTop = clipTop;
        // Bounds are not computed here; onDraw draws nothing while bounds is still null.
        this.frameListener = new BubbleUpViewOffsetUpdater(this, anchor);
        this.showPopup(anchor, duration);
    }

    /**
     * Requires a drawer, because frameAnimation is used without a null check.
     */
    public void reset() {
        this.frameAnimation.stop();
        this.invalidate();
    }

    public void moveBy(int offsetX, int offsetY) {
        if (this.frameAnimation == null || !this.frameAnimation.isReady() || (!this.viewAnchored && this.bounds == null)) {
            return;
        }
        if (offsetX == 0 && offsetY == 0) {
            return;
        }
        // When tracking a view, the listener repositions from the current animation offset.
        // Otherwise bounds shift directly and the vertical total is kept. Zero moves, moves
        // before the animation is ready and moves of a bubble never shown are ignored.
        if (this.viewAnchored) {
            if (this.frameListener != null) {
                this.frameListener.onFrame(this.frameAnimation.getCurrentOffset());
            }
        } else {
            // Bounds (310,620,390,700) moved by (5,-10) become (315,610,395,690), and totalOffsetY
            // drops by 10.
            this.totalOffsetY += offsetY;
            this.bounds.left += offsetX;
            this.bounds.right += offsetX;
            this.bounds.top += offsetY;
            this.bounds.bottom += offsetY;
            this.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.frameAnimation == null || !this.frameAnimation.isReady() || this.bounds == null) {
            return;
        }
        // With clipTop 50, nothing appears above y=50 of this view.
        if (this.clipTop > 0) {
            canvas.clipRect(0, this.clipTop, this.getWidth(), this.getHeight());
        }
        this.frameAnimation.draw(canvas, this.bounds);
        if (this.startPending) {
            this.startPending = false;
            if (this.startListener != null) {
                this.startListener.accept(this);
                // Cleared after one call, so the next show needs a new setOnStartListener.
                this.startListener = null;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    public void setOnEndListener(OnEndListener listener) {
        // Replaces the drawer's end listener and requires a drawer to exist.
        this.frameAnimation.setEndListener(new BubbleUpEndWrapper(this, listener));
    }

    public void setOnStartListener(BubbleUpViewCallback listener) {
        this.startListener = listener;
    }

}

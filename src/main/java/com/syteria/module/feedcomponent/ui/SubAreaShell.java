package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCell;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Places one SubArea inside a host view: the area's position in the view, the margins and padding
 * around it, and the click listeners. draw() and onTouchEvent() work at the current origin, so the
 * host translates the canvas or the event by getLeft()/getTop() first. Shells are pooled: obtain a
 * shell with wrap() and hand it back with recycle().
 */
public class SubAreaShell {

    public interface OnAreaClickListener {
        void onAreaClick(SubAreaShell shell, TextCell cell);
    }

    public interface OnAreaLongClickListener {
        void onAreaLongClick(SubAreaShell shell);
    }

    private static final int POOL_SIZE = 64;
    private static final ArrayList<SubAreaShell> pool = new ArrayList<SubAreaShell>();

    public SubArea area;
    View hostView;
    OnAreaClickListener clickListener;
    OnAreaLongClickListener longClickListener;
    int left;
    int top;
    int marginLeft;
    int marginTop;
    int marginBottom;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    /**
     * 0 or less: the area gets the full width it is measured with.
     */
    int maxWidth;
    /**
     * Background drawn behind the area inside its margins; null draws none.
     */
    Drawable areaStyle;

    public SubAreaShell() {
        if (NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }

    /**
     * Fills the pool ahead of the first feed list, so binding the first rows allocates nothing.
     */
    public static void init() {
        synchronized (pool) {
            while (pool.size() < POOL_SIZE / 2) {
                pool.add(new SubAreaShell());
            }
        }
    }

    public static SubAreaShell wrap(SubArea area) {
        SubAreaShell shell = null;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                shell = pool.remove(pool.size() - 1);
            }
        }
        if (shell == null) {
            shell = new SubAreaShell();
        }
        shell.area = area;
        if (area != null) {
            area.attachTo(shell);
        }
        return shell;
    }

    public static SubAreaShell obtain(SubArea area) {
        return wrap(area);
    }

    public static SubAreaShell create(SubArea area) {
        return wrap(area);
    }

    public static SubAreaShell createShell(SubArea area) {
        return wrap(area);
    }

    /**
     * Detaches the area, clears every setting and returns the shell to the pool. A null shell is
     * ignored.
     */
    public static void recycle(SubAreaShell shell) {
        if (shell == null) {
            return;
        }
        if (shell.area != null) {
            shell.area.onDetach();
        }
        shell.reset();
        synchronized (pool) {
            if (pool.size() < POOL_SIZE) {
                pool.add(shell);
            }
        }
    }

    public static void release(SubAreaShell shell) {
        recycle(shell);
    }

    public static void releaseShell(SubAreaShell shell) {
        recycle(shell);
    }

    public static void recycleAll(List<SubAreaShell> shells) {
        if (shells == null) {
            return;
        }
        for (SubAreaShell shell : shells) {
            recycle(shell);
        }
        shells.clear();
    }

    void reset() {
        area = null;
        hostView = null;
        clickListener = null;
        longClickListener = null;
        left = 0;
        top = 0;
        marginLeft = 0;
        marginTop = 0;
        marginBottom = 0;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        maxWidth = 0;
        areaStyle = null;
    }

    public SubArea getArea() {
        return area;
    }

    public SubArea getSubArea() {
        return area;
    }

    /**
     * The area's type id, which an area sets as its priority or (some) as its area type.
     */
    public int getAreaType() {
        return area == null ? -1 : area.getPriority() != -1 ? area.getPriority() : area.getType();
    }

    public int getAreaId() {
        return getAreaType();
    }

    public int getType() {
        return getAreaType();
    }

    public Object getTag() {
        return area != null ? area.getTag() : null;
    }

    public Object getData() {
        return area != null ? area.getData() : null;
    }

    public Object getAreaInfo() {
        return getTag();
    }

    // ---- host view

    public void setHostView(View view) {
        hostView = view;
    }

    public void setHost(View view) {
        hostView = view;
    }

    public void setParentView(View view) {
        hostView = view;
    }

    public void attachToView(View view) {
        hostView = view;
    }

    public View getHostView() {
        return hostView;
    }

    public View getAttachedView() {
        return hostView;
    }

    public View getAnchorView() {
        return hostView;
    }

    public void invalidate() {
        if (hostView != null) {
            hostView.invalidate();
        }
    }

    public void refresh() {
        invalidate();
    }

    public void invalidateDelayed(long delayMillis) {
        if (hostView != null) {
            hostView.postInvalidateDelayed(delayMillis);
        }
    }

    public void requestLayout() {
        if (hostView != null) {
            hostView.requestLayout();
        }
    }

    /**
     * An area that finished loading its picture redraws its host.
     */
    public void onSubAreaLoaded(ViewArea area) {
        invalidate();
    }

    // ---- position in the host

    public void setLeft(int left) {
        this.left = left;
    }

    public void setX(int x) {
        this.left = x;
    }

    public void setOffsetX(int x) {
        this.left = x;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setY(int y) {
        this.top = y;
    }

    public void setOffsetY(int y) {
        this.top = y;
    }

    public void setOffset(int y) {
        this.top = y;
    }

    public void setPosition(int x, int y) {
        this.left = x;
        this.top = y;
    }

    public int getLeft() {
        return left;
    }

    public int getX() {
        return left;
    }

    public int getOffsetX() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getY() {
        return top;
    }

    public int getOffsetY() {
        return top;
    }

    public int getRight() {
        return left + getWidth();
    }

    public int getBottom() {
        return top + getHeight();
    }

    /** The area's place in its host view. */
    public Rect getBounds() {
        return new Rect(getLeft(), getTop(), getRight(), getBottom());
    }

    /**
     * Distance from the host's top to the area's content.
     */
    public int getTopOffset() {
        return top + marginTop + paddingTop;
    }

    // ---- margins and padding

    public void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public void setLeftMargin(int margin) {
        marginLeft = margin;
    }

    public void setMarginTop(int margin) {
        marginTop = margin;
    }

    public void setTopMargin(int margin) {
        marginTop = margin;
    }

    public void setMarginBottom(int margin) {
        marginBottom = margin;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setLeftPadding(int padding) {
        paddingLeft = padding;
    }

    public void setPaddingLeft(int padding) {
        paddingLeft = padding;
    }

    public void setTopPadding(int padding) {
        paddingTop = padding;
    }

    public void setPaddingTop(int padding) {
        paddingTop = padding;
    }

    public void setPaddingRight(int padding) {
        paddingRight = padding;
    }

    /**
     * Puts the area flush with the shell's right end: the right padding moves to the left.
     */
    public void alignEnd() {
        paddingLeft += paddingRight;
        paddingRight = 0;
    }

    public void setBottomPadding(int padding) {
        paddingBottom = padding;
    }

    public void setPaddingBottom(int padding) {
        paddingBottom = padding;
    }

    public int getLeftPadding() {
        return paddingLeft;
    }

    public int getTopPadding() {
        return paddingTop;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setAreaStyle(Drawable areaStyle) {
        this.areaStyle = areaStyle;
    }

    // ---- size

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (area == null) {
            return;
        }
        int width = widthMeasureSpec;
        if (maxWidth > 0 && (width <= 0 || width > maxWidth)) {
            width = maxWidth;
        }
        area.measure(width, heightMeasureSpec);
    }

    public int getAreaHeight() {
        return area != null ? area.getHeight() : 0;
    }

    public int getWidth() {
        if (area == null) {
            return 0;
        }
        return marginLeft + paddingLeft + area.getWidth() + paddingRight;
    }

    public int getHeight() {
        if (area == null) {
            return 0;
        }
        return marginTop + paddingTop + area.getHeight() + paddingBottom + marginBottom;
    }

    // ---- drawing

    /**
     * Draws the area at the current origin, inside the margins and padding. Returns what the area's
     * draw returns: true when it has to be drawn again (a picture still loading).
     */
    public boolean draw(Canvas canvas, Paint paint) {
        if (area == null) {
            return false;
        }
        if (areaStyle != null) {
            areaStyle.setBounds(marginLeft, marginTop, getWidth(), getHeight() - marginBottom);
            areaStyle.draw(canvas);
        }
        canvas.save();
        canvas.translate(marginLeft + paddingLeft, marginTop + paddingTop);
        boolean again = area.draw(canvas, paint);
        canvas.restore();
        return again;
    }

    public boolean drawWithFlag(Canvas canvas, Paint paint) {
        return draw(canvas, paint);
    }

    public boolean drawAt(Canvas canvas, Paint paint, int x, int y) {
        canvas.save();
        canvas.translate(x, y);
        boolean again = draw(canvas, paint);
        canvas.restore();
        return again;
    }

    public boolean drawOffset(Canvas canvas, Paint paint, int x, int y) {
        return drawAt(canvas, paint, x, y);
    }

    public boolean drawTo(Canvas canvas, Paint paint, int x, int y) {
        return drawAt(canvas, paint, x, y);
    }

    // ---- touch

    /**
     * The event is relative to the shell's top-left; the area gets it relative to its content.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (area == null) {
            return false;
        }
        MotionEvent areaEvent = MotionEvent.obtain(event);
        areaEvent.offsetLocation(-(marginLeft + paddingLeft), -(marginTop + paddingTop));
        boolean handled = area.onTouchEvent(areaEvent, this, longClickListener != null);
        areaEvent.recycle();
        return handled;
    }

    public boolean onTouch(MotionEvent event) {
        return onTouchEvent(event);
    }

    public boolean dispatchTouch(MotionEvent event) {
        return onTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return onTouchEvent(event);
    }

    /**
     * Ends a touch the area was following, for example when the finger moved to another shell.
     */
    public void resetTouch() {
        if (area != null) {
            area.resetTouch();
            area.setLongClickTrig(false);
            invalidate();
        }
    }

    public void cancelTouch() {
        resetTouch();
    }

    public void clearState() {
        resetTouch();
    }

    /** Ends the accessibility hover that rested on the area, as a touch ends. */
    public void clearHover() {
        resetTouch();
    }

    // ---- clicks

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        clickListener = listener;
    }

    public void setAreaClickListener(OnAreaClickListener listener) {
        clickListener = listener;
    }

    public void setClickListener(OnAreaClickListener listener) {
        clickListener = listener;
    }

    public void setOnAreaLongClickListener(OnAreaLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * Called by the area when it was tapped; cell is the tapped text cell, or null for the whole
     * area.
     */
    public void onAreaClicked(ViewArea area, TextCell cell) {
        if (clickListener != null) {
            clickListener.onAreaClick(this, cell);
        }
    }

    public void onAreaClick(ViewArea area, TextCell cell) {
        onAreaClicked(area, cell);
    }

    public void setClickedArea(ViewArea area, TextCell cell) {
        onAreaClicked(area, cell);
    }

    public void notifyAreaClick(ViewArea area, TextCell cell) {
        onAreaClicked(area, cell);
    }

    public void performAreaClick(ViewArea area, TextCell cell) {
        onAreaClicked(area, cell);
    }

    public void performClick(ViewArea area, TextCell cell) {
        onAreaClicked(area, cell);
    }

    public void dispatch(ViewArea area, TextCell cell) {
        onAreaClicked(area, cell);
    }

    public void performClick() {
        onAreaClicked(area, null);
    }

    public void onAreaLongClick(ViewArea area) {
        if (longClickListener != null) {
            longClickListener.onAreaLongClick(this);
        }
    }
}

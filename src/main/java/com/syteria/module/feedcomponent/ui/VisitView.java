/*
 * Shows one tappable text area in a feed cell, holding either a visitor line from a
 * CellVisitorInfo or a remark string. Each bind call recycles the previous SubAreaShell, gets a
 * new one wrapping a text area from AreaManager, and attaches the shared click listener and this
 * view as host. onMeasure places the shell below paddingTop and sizes the view to fit it, and
 * onDraw draws it at that same offset. Touches are hit-tested against the shell and passed to it
 * with y shifted into the shell's own coordinates.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

import unnamed.VisitViewClickListener;

public class VisitView extends View {
    /**
     * The only area this view draws; while it is null, onMeasure gives 0 by 0 and no touch reaches
     * an area.
     */
    SubAreaShell areaShell;
    /**
     * Area that got the previous touch event, kept so its state can be cleared once touches land
     * somewhere else.
     */
    SubAreaShell touchedArea;
    public OnFeedElementClickListener clickListener;
    public CellVisitorInfo visitorInfo;

    /**
     * Set by setRemarkStr; while true, findAreaAt returns the shell for any y, so a touch anywhere
     * in the view reaches it.
     */
    protected boolean remarkMode;
    int paddingTop;

    public VisitView(Context context) {
        super(context);
        if (NotDoVerifyClasses.preventVerify) {
            MobileQQ.class.getName();
        }
        // Created once per view and reused for every shell bound later.
        areaClickListener = new VisitViewClickListener(this);
    }

    public VisitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaClickListener = new VisitViewClickListener(this);
    }

    public VisitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        areaClickListener = new VisitViewClickListener(this);
    }

    /**
     * Height is paddingTop plus the shell height, so a padding of 10 and a shell of 40 give 50;
     * the width is the shell's width. The shell's top is set to paddingTop here, and both hit
     * testing and touch shifting depend on it.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (areaShell != null) {
            height = height + this.paddingTop;
        }
        if (areaShell != null) {
            areaShell.setTop(height);
            if (!remarkMode) {
                width = areaShell.getWidth();
                height += areaShell.getHeight();
            } else {
                width = areaShell.getWidth();
                height += areaShell.getHeight();
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Takes effect at the next measure and draw; nothing here asks for a new layout.
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (this.areaShell != null) {
            // Uses the same offset that onMeasure gave the shell as its top, so what is drawn
            // lines up with hit testing.
            canvas.translate(0, this.paddingTop);
        }
        if (this.areaShell != null) {
            this.areaShell.draw(canvas, null);
            canvas.translate(0, this.areaShell.getHeight());
        }
        // Undoes both translations, so the caller gets the canvas back unchanged.
        canvas.restore();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the feed listener when the view leaves the window, so it has to be set again after
        // the view is attached again.
        setOnFeedElementClickListener(null);
    }

    protected SubAreaShell.OnAreaClickListener areaClickListener;

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        SubAreaShell shell = findAreaAt(event.getX(), event.getY());
        // When touches move to another area or off every area, the old area clears its state
        // before the new one becomes current.
        if (shell != this.touchedArea) {
            if (this.touchedArea != null) {
                this.touchedArea.clearState();
            }
            this.touchedArea = shell;
        }
        if (shell != null) {
            // Works on a copy so the original event reaches super.onTouchEvent unshifted.
            MotionEvent shiftedEvent = MotionEvent.obtain(event);
            // Moves the event into shell coordinates: a y of 25 with a shell top of 10 becomes 15.
            shiftedEvent.offsetLocation(0.0F, shell.getTop() * -1);
            handled = shell.onTouch(shiftedEvent);
            shiftedEvent.recycle();
            if (handled) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    SubAreaShell findAreaAt(float x, float y) {
        if (!remarkMode) {
            // Both comparisons are strict, so a y exactly on the shell's top or bottom edge finds
            // no area.
            if ((this.areaShell != null) && (y > this.areaShell.getTop()) && (y < this.areaShell.getBottom())) {
                return this.areaShell;
            }
        }else
        {
            if (this.areaShell != null) {
                return this.areaShell;
            }
        }

        return null;
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.clickListener = listener;
    }

    public int feedSection;
    public int feedIndex;

    public void setFeedPosition(int section, int index)
    {
        this.feedSection = section;
        this.feedIndex = index;
        // Also stores the index as a view tag, keyed by a resource id.
        setTag(FeedResources.getViewId(2302), Integer.valueOf(index));
    }

    /**
     * Returns false and leaves the view empty when info is null or its displayStr is empty;
     * visitorInfo then keeps its earlier value.
     */
    public boolean bindVisitorInfo(CellVisitorInfo info)
    {
        if (this.areaShell != null) {
            SubAreaShell.recycle(this.areaShell);
            this.areaShell = null;
        }
        if ((info != null) && (!TextUtils.isEmpty(info.displayStr))) {
            this.visitorInfo = info;
            // Passes the unikey along with the text; bindVisitorInfoByName passes null in its
            // place.
            this.areaShell = SubAreaShell.obtain(AreaManager.getInstance().getTextAreaPlain(info.displayStr, info.unikey));
            this.areaShell.setOnAreaClickListener(this.areaClickListener);
            this.areaShell.setHostView(this);
            return true;
        }
        return false;
    }

    public boolean bindVisitorInfoByName(CellVisitorInfo info)
    {
        if (this.areaShell != null) {
            SubAreaShell.recycle(this.areaShell);
            this.areaShell = null;
        }
        if ((info != null) && (!TextUtils.isEmpty(info.displayStr))) {
            this.visitorInfo = info;
            this.areaShell = SubAreaShell.obtain(AreaManager.getInstance().getTextAreaPlain(info.displayStr, null));
            this.areaShell.setOnAreaClickListener(this.areaClickListener);
            this.areaShell.setHostView(this);
            return true;
        }
        return false;
    }

    /**
     * A null or empty remark leaves no shell and does not change remarkMode.
     */
    public void setRemarkStr(String remark)
    {
        if (this.areaShell != null) {
            SubAreaShell.recycle(this.areaShell);
            this.areaShell = null;
        }
        if (!TextUtils.isEmpty(remark)) {
            this.remarkMode = true;
            this.areaShell = SubAreaShell.obtain(AreaManager.getInstance().getTextAreaEx(remark, null, true));
            this.areaShell.setOnAreaClickListener(this.areaClickListener);
            this.areaShell.setHostView(this);
        }
    }

    void resetArea() {
        if (this.areaShell != null) {
            SubAreaShell.recycle(this.areaShell);
            // remarkMode is cleared here only when a shell existed; resetVisitor clears it either
            // way.
            remarkMode = false;
            this.areaShell = null;
        }
    }

    /**
     * Full reset for reuse, clearing the area, remark mode, touch target and visitor info.
     */
    public void resetVisitor() {
        resetArea();
        remarkMode = false;
        touchedArea = null;
        this.visitorInfo = null;
    }
}

/*
 * A custom view that stacks up to two SubAreaShell regions, a visitor text shell on top and a
 * praise avatars shell below it, and measures, draws and routes touches to them by hand.
 * bindVisitor and setPraiseData each recycle the previous shell before obtaining a new one, and
 * reset recycles both. onTouchEvent asks findShellAt which shell lies under the finger, cancels
 * the touch on the previously touched shell when that changes, and passes on a copied event
 * shifted into the chosen shell's coordinates. praiseArea is reused across binds and released only
 * in onRecycled.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import java.util.Collections;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.PraiseAvatarsClickListener;
import unnamed.VisitAvatarClickListener;

public class VisitAndPraiseAvatarsView extends View implements RecycleableWrapper {
    public OnFeedElementClickListener clickListener;
    public int feedPosition;
    SubAreaShell praiseShell;
    SubAreaShell visitShell;
    /**
     * The shell that received the last touch, kept so it can be told to cancel when the finger
     * moves to another shell or off both shells.
     */
    SubAreaShell touchedShell;
    public int sectionPosition;
    public CellVisitorInfo visitorInfo;
    PraiseAvatarsArea praiseArea;
    /**
     * Set in every constructor and attached to the praise shell in setPraiseData, while
     * shellClickListener is attached to the visitor shell in bindVisitor.
     */
    protected SubAreaShell.OnAreaClickListener avatarsAreaClickListener;
    protected SubAreaShell.OnAreaClickListener shellClickListener;

    public VisitAndPraiseAvatarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.avatarsAreaClickListener = new PraiseAvatarsClickListener(this);
        this.shellClickListener = new VisitAvatarClickListener(this);
    }

    public VisitAndPraiseAvatarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.avatarsAreaClickListener = new PraiseAvatarsClickListener(this);
        this.shellClickListener = new VisitAvatarClickListener(this);
    }

    public VisitAndPraiseAvatarsView(Context context) {
        super(context);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES){
            MobileQQ.class.getName();
        }
        this.avatarsAreaClickListener = new PraiseAvatarsClickListener(this);
        this.shellClickListener = new VisitAvatarClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        if (this.praiseShell != null) {
            width = this.praiseShell.getWidth();
            height = 0 + this.praiseShell.getHeight();
        }
        if (this.visitShell != null) {
            width = AreaManager.contentWidth;
            height += this.visitShell.getHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Draw order must match findShellAt and onTouchEvent, which also treat the praise shell as
        // starting at the visitor shell's height.
        if (this.visitShell != null) {
            this.visitShell.draw(canvas, null);
            canvas.translate(0.0f, (float) this.visitShell.getHeight());
        }
        if (this.praiseShell != null) {
            this.praiseShell.draw(canvas, null);
        }
        canvas.restore();
    }

    /**
     * The position is also stored as a view tag under the id returned by FeedResources.getViewId,
     * boxed as an Integer.
     */
    public void setFeedPosition(int sectionPosition, int position) {
        this.sectionPosition = sectionPosition;
        this.feedPosition = position;
        setTag(FeedResources.getViewId(2302), Integer.valueOf(position));
    }

    /**
     * Returns true only when info is non-null with a non-empty displayStr; otherwise the visitor
     * shell stays null and visitorInfo keeps its previous value.
     */
    public boolean bindVisitor(CellVisitorInfo info) {
        boolean changed = false;
        if (this.visitShell != null) {
            SubAreaShell.recycle(this.visitShell);
            this.visitShell = null;
        }
        if (info != null && !TextUtils.isEmpty(info.displayStr)) {
            changed = true;
            this.visitorInfo = info;
            AreaManager manager = AreaManager.getInstance();
            this.visitShell = SubAreaShell.obtain(manager.getTextAreaPlain(info.displayStr, info.unikey));
            this.visitShell.setOnAreaClickListener(this.shellClickListener);
            this.visitShell.setParentView(this);
            this.visitShell.setPaddingLeft(AreaManager.paddingSmall);
            this.visitShell.setPaddingRight(AreaManager.paddingSmall);
            this.visitShell.setPaddingTop(AreaManager.paddingSmall);
            this.visitShell.setPaddingBottom(AreaManager.paddingSmall);
        }
        return changed;
    }

    public void setPraiseData(List list, int praiseCount) {
        // Defaults to left alignment with no count style, so the area keeps whatever count style
        // it already had.
        setPraiseData(list, praiseCount, true, null, -1, -1);
    }

    /**
     * A null list leaves praiseShell null and empties the area instead, so nothing praise-related
     * is measured, drawn or hit-tested.
     */
    public void setPraiseData(List list, int praiseCount, boolean isLeftAligned, String countStyle, int count, int maxLike) {
        if (this.praiseShell != null) {
            SubAreaShell.recycle(this.praiseShell);
            this.praiseShell = null;
        }
        if (this.praiseArea == null) {
            this.praiseArea = new PraiseAvatarsArea();
        }
        if (list != null) {
            this.praiseArea.setLeftAligned(isLeftAligned);
            if (countStyle != null) {
                this.praiseArea.setCountStyle(countStyle, count, maxLike);
            }
            this.praiseArea.setLikes(list, praiseCount);
            // The area is measured at the content width before the shell wraps it, so the shell's
            // size is set when onMeasure runs.
            this.praiseArea.measure(AreaManager.contentWidth, 0);
            this.praiseShell = SubAreaShell.obtain(this.praiseArea);
            this.praiseShell.setParentView(this);
            this.praiseShell.setOnAreaClickListener(this.avatarsAreaClickListener);
            return;
        }
        this.praiseArea.setLikes(Collections.emptyList(), 0);
    }

    public String getPraiseText() {
        // An empty string is returned before the first setPraiseData or after onRecycled has
        // dropped the area.
        if (this.praiseArea == null) {
            return "";
        }
        return this.praiseArea.getNicknames();
    }

    public void reset() {
        clearShells();
        // Dropping touchedShell keeps a later touch from calling cancelTouch on a shell that has
        // already been recycled.
        this.touchedShell = null;
    }

    void clearShells() {
        if (this.praiseShell != null) {
            SubAreaShell.recycle(this.praiseShell);
            this.praiseShell = null;
        }
        if (this.visitShell != null) {
            SubAreaShell.recycle(this.visitShell);
            this.visitShell = null;
        }
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener l) {
        this.clickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SubAreaShell selectedShell = findShellAt(event.getX(), event.getY());
        if (selectedShell != this.touchedShell) {
            if (this.touchedShell != null) {
                this.touchedShell.cancelTouch();
            }
            this.touchedShell = selectedShell;
        }
        // The shell's result is returned even when it is false, so the view's own touch handling
        // runs only when the touch is over no shell.
        if (selectedShell != null) {
            // Move the event into the shell's own coordinates
            MotionEvent newEvent = MotionEvent.obtain(event);
            newEvent.offsetLocation(0.0f, (float) (selectedShell.getTop() * -1));
            // The praise shell is drawn after a translation by the visitor height, so the same
            // amount is subtracted; for example, with a 30px visitor shell and a praise top of 0,
            // a touch at y=45 arrives at y=15.
            if (selectedShell == this.praiseShell && this.visitShell != null) {
                newEvent.offsetLocation(0.0f, (float) (this.visitShell.getHeight() * -1));
            }
            boolean result = selectedShell.onTouchEvent(newEvent);
            newEvent.recycle();
            return result;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only y is tested, with exclusive bounds. With the visitor shell spanning 0 to 30 and praise
     * spanning 0 to 40, y=45 is tested against 30 to 70 and hits praise, while y=30 exactly falls
     * between the two shells and returns null.
     */
    SubAreaShell findShellAt(float x, float y) {
        int top = 0;
        if (this.visitShell == null || y <= ((float) this.visitShell.getTop()) || y >= ((float) this.visitShell.getBottom())) {
            if (this.visitShell != null) {
                top = this.visitShell.getBottom();
            }
            if (this.praiseShell != null && y > ((float) (this.praiseShell.getTop() + top)) && y < ((float) (top + this.praiseShell.getBottom()))) {
                return this.praiseShell;
            }
        } else {
            return this.visitShell;
        }
        return null;
    }

    @Override
    public void onRecycled() {
        if (this.praiseArea != null) {
            this.praiseArea.onRecycled();
            this.praiseArea = null;
        }
    }
}

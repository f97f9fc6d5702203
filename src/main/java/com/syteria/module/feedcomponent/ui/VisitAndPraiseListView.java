/*
 * A custom view that stacks a praise shell and an interest shell under a top padding, draws an
 * optional divider below the interest shell, and places a title shell at its own offset. bindData
 * replaces the interest shell from a CellInterest and rebinds the title on every call. onMeasure
 * assigns each stacked shell its Y offset in the same order onDraw translates, so the bounds used
 * by findShellAt match what is drawn. Touches go to the first shell containing the point, in the
 * order praise, interest, title, and fall back to the view's own handling when no shell consumes
 * them.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellInterest;
import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

import unnamed.VisitPraiseListClickListener;

public class VisitAndPraiseListView extends View {
    public OnFeedElementClickListener clickListener;
    protected int feedPosition;
    SubAreaShell interestShell;
    SubAreaShell praiseShell;
    SubAreaShell touchedShell;
    public CellVisitorInfo visitorInfo;
    /**
     * dividerVisible is set by bindData and cleared by reset and, together with an interest shell,
     * decides whether the divider is drawn.
     */
    public boolean showDivider;
    public boolean dividerVisible;
    public int sectionCount;
    public int sectionPosition;
    protected SubAreaShell.OnAreaClickListener areaClickListener;
    /**
     * Defaults to AreaManager.dp11 and is applied only when at least one stacked shell exists.
     */
    int paddingTop = AreaManager.dp11;
    SubAreaShell titleShell;
    TitleAttachArea titleArea;

    public VisitAndPraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.areaClickListener = new VisitPraiseListClickListener(this);
    }

    public VisitAndPraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.areaClickListener = new VisitPraiseListClickListener(this);
    }

    public VisitAndPraiseListView(Context context) {
        super(context);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES){
            MobileQQ.class.getName();
        }
        this.areaClickListener = new VisitPraiseListClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padding = 0;
        if (!(this.interestShell == null && this.praiseShell == null)) {
            padding = 0 + this.paddingTop;
        }
        int height = padding;
        int width = 0;
        if (this.praiseShell != null) {
            this.praiseShell.setOffsetY(height);
            width = AreaManager.contentWidth;
            height += this.praiseShell.getHeight();
        }
        if (this.interestShell != null) {
            this.interestShell.setOffsetY(height);
            width = AreaManager.contentWidth;
            height += this.interestShell.getHeight();
        }
        if (this.titleShell != null) {
            this.titleShell.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    public void setPaddingTop(int paddingTop) {
        // The new value is read by the next onMeasure and onDraw only; this setter does not
        // trigger a new layout.
        this.paddingTop = paddingTop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (this.interestShell != null || this.praiseShell != null) {
            canvas.translate(0.0f, (float) this.paddingTop);
        }
        if (this.praiseShell != null) {
            this.praiseShell.draw(canvas, null);
            canvas.translate(0.0f, (float) this.praiseShell.getHeight());
        }
        if (this.interestShell != null) {
            this.interestShell.draw(canvas, null);
        }
        if (this.dividerVisible && this.interestShell != null) {
            // Translating by the interest height minus dp1 puts the line on the interest shell's
            // last pixel row; a new Paint is allocated on every draw.
            canvas.translate(0.0f, (float) (this.interestShell.getHeight() - AreaManager.dp1));
            Paint linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#dedee0"));
            canvas.drawLine(0.0f, 0.0f, (float) AreaManager.contentWidth, 0.0f, linePaint);
        }
        if (this.titleShell != null) {
            // The title is placed independently of the stacked shells
            canvas.restore();
            // Saving again after the restore keeps the final canvas.restore balanced with a
            // matching save.
            canvas.save();
            canvas.translate((float) this.titleShell.getLeft(), (float) this.titleShell.getTop());
            this.titleShell.draw(canvas, null);
        }
        canvas.restore();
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
        if (selectedShell != null) {
            MotionEvent newEvent = MotionEvent.obtain(event);
            // x and y are shifted to the shell's left and top.
            newEvent.offsetLocation((float) (selectedShell.getLeft() * -1), (float) (selectedShell.getTop() * -1));
            boolean result = selectedShell.onTouchEvent(newEvent);
            newEvent.recycle();
            // Unlike the avatars view, a shell that does not consume the event still lets
            // View.onTouchEvent handle it.
            if (result) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    SubAreaShell findShellAt(float x, float y) {
        // All bounds are exclusive, and praise is tested before interest, so the title, offset to
        // contentWidth minus dp35, only receives touches outside both stacked shells.
        if (this.praiseShell != null && y > ((float) this.praiseShell.getTop()) && y < ((float) this.praiseShell.getBottom()) && x > ((float) this.praiseShell.getLeft()) && x < ((float) this.praiseShell.getRight())) {
            return this.praiseShell;
        }
        if (this.interestShell != null && y > ((float) this.interestShell.getTop()) && y < ((float) this.interestShell.getBottom()) && x > ((float) this.interestShell.getLeft()) && x < ((float) this.interestShell.getRight())) {
            return this.interestShell;
        }
        if (this.titleShell == null || y <= ((float) this.titleShell.getTop()) || y >= ((float) this.titleShell.getBottom()) || x <= ((float) this.titleShell.getLeft()) || x >= ((float) this.titleShell.getRight())) {
            return null;
        }
        return this.titleShell;
    }

    void bindTitle(BusinessFeedData data) {
        // The title area is created once and reused, and only the shell wrapping it is recycled
        // and obtained again on each bind.
        if (this.titleArea == null) {
            this.titleArea = new TitleAttachArea();
        }
        if (this.titleShell != null) {
            SubAreaShell.recycle(this.titleShell);
        }
        this.titleArea.updateType(data, false);
        this.titleShell = SubAreaShell.obtain(this.titleArea);
        // The title shares the click listener used by the interest shell, a
        // VisitPraiseListClickListener bound to this view.
        this.titleShell.setOnAreaClickListener(this.areaClickListener);
        this.titleShell.setParentView(this);
        this.titleShell.setOffsetX(AreaManager.contentWidth - AreaManager.dp35);
        this.titleShell.setPaddingTop(AreaManager.dp5);
    }

    /**
     * Returns whether an interest shell was built, which requires a non-empty displayUserStr; the
     * title is bound in either case, so data reaches updateType even when interest is null.
     */
    public boolean bindData(BusinessFeedData data, CellInterest interest) {
        boolean z = true;
        this.dividerVisible = true;
        if (this.interestShell != null) {
            SubAreaShell.recycle(this.interestShell);
            this.interestShell = null;
        }
        if (interest == null || TextUtils.isEmpty(interest.displayUserStr)) {
            z = false;
        } else {
            this.interestShell = SubAreaShell.obtain(AreaManager.getInstance().getColorSubArea(interest.displayUserStr, interest.displayEllipsisStr, interest.unikey, false));
            this.interestShell.setOnAreaClickListener(this.areaClickListener);
            this.interestShell.setPaddingLeft(AreaManager.edgeMargin);
            this.interestShell.setParentView(this);
            this.interestShell.setPaddingTop(AreaManager.dp7);
            this.interestShell.setPaddingBottom(AreaManager.dp7);
        }
        bindTitle(data);
        return z;
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener l) {
        this.clickListener = l;
    }

    public void setFeedPosition(int sectionPosition, int position) {
        this.sectionPosition = sectionPosition;
        this.feedPosition = position;
        setTag(FeedResources.getViewId(2302), Integer.valueOf(position));
    }

    /**
     * The title shell is not recycled here and survives reset until the next bindData replaces it.
     */
    void clearShells() {
        if (this.interestShell != null) {
            SubAreaShell.recycle(this.interestShell);
            this.interestShell = null;
        }
        if (this.praiseShell != null) {
            SubAreaShell.recycle(this.praiseShell);
            this.praiseShell = null;
        }
    }

    public void reset() {
        // Turning the divider off means it reappears only after the next bindData.
        this.dividerVisible = false;
        clearShells();
        this.touchedShell = null;
    }
}

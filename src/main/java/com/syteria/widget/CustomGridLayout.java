/*
 * Arranges children in a row-major grid where child i sits in row i / columnCount and column i %
 * columnCount. onMeasure first calls computeColumnLayout, which fixes the column count, cell width
 * and real column gap for the available width by stretch mode. It then measures each visible child
 * against that cell width and adds up the tallest child of every row. onLayout walks the same grid
 * using the measured sizes and the stored values, so a measure pass must come first. After the
 * children draw, dispatchDraw can paint row and column dividers in a single color.
 */
package com.syteria.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.R;

import mqq.app.MobileQQ;

public class CustomGridLayout extends ViewGroup {
    /**
     * Stretch modes pick how computeColumnLayout uses the width left after the columns. NO_STRETCH
     * leaves it empty, STRETCH_SPACING widens the gaps and STRETCH_COLUMN_WIDTH widens every cell.
     * STRETCH_SPACING_UNIFORM splits it into columnCount + 1 shares including a left inset, and
     * STRETCH_UNIFORM_WIDTH instead only shrinks cells to fit.
     */
    public static final int NO_STRETCH = 0;
    public static final int STRETCH_SPACING_UNIFORM = 3;
    public static final int STRETCH_SPACING = 1;
    public static final int STRETCH_COLUMN_WIDTH = 2;
    public static final int STRETCH_UNIFORM_WIDTH = 4;
    public static final int STRETCH_MODE_DEFAULT = 2;
    /**
     * -1 asks computeColumnLayout to derive the count from columnWidth; any other value is used as
     * given, with 0 or less becoming 1.
     */
    private int numColumns;
    /**
     * Requested cell width in pixels that the stretch modes start from; it is 0 until set.
     */
    private int columnWidth;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int stretchMode = STRETCH_MODE_DEFAULT;
    /**
     * columnCount, itemWidth and actualHorizontalSpacing are outputs of computeColumnLayout during
     * onMeasure, read later by layout and divider drawing. They hold -1, 0 and 0 before the first
     * measure.
     */
    private int columnCount = -1;
    private int itemWidth;
    private int actualHorizontalSpacing;
    /**
     * <p>Setting indicating that no divider should be drawn between items.</p>
     */
    public static final int SHOW_DIVIDER_NONE = 0;
    /**
     * <p>Setting indicating that a divider should be drawn between the beginning of the
     * list and the first item.</p>
     */
    public static final int SHOW_DIVIDER_BEGINNING = 1;
    /**
     * <p>Setting indicating that a divider should be drawn between each item.</p>
     */
    public static final int SHOW_DIVIDER_MIDDLE = 1 << 1;
    /**
     * <p>Setting indicating that a divider should be drawn between the items and the end
     * of the list.</p>
     */
    public static final int SHOW_DIVIDER_END = 1 << 2;
    private Drawable dividerDrawable;
    private Paint dividerPaint;
    private int dividerColor;
    private boolean fixLastRowDivider = true;
    /**
     * <p>Which dividers are drawn, as a combination of the SHOW_DIVIDER_* flags.</p>
     *
     * @see #setShowDividers(int)
     */
    private int showDividers = SHOW_DIVIDER_NONE;
    /**
     * Width of individual vertical dividers in pixels
     */
    private int verticalDividerWidth;
    /**
     * Height of individual horizontal dividers in pixels
     */
    private int horizontalDividerHeight;

    /**
     * Children added without params get MATCH_PARENT both ways, so onMeasure fills the cell width
     * and leaves their height unconstrained.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    public CustomGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The setters called here run refreshLayout, which does nothing yet because there are no
        // children. A negative stretch mode or a column width of 0 or less is not applied, and a
        // missing column count gives one column.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGridLayout, defStyle, 0);
        // attribute indexes: 0 horizontal spacing, 1 vertical spacing, 2 stretch mode, 3 column width, 4 column count
        setHorizontalSpacing(typedArray.getDimensionPixelOffset(0, 0));
        setVerticalSpacing(typedArray.getDimensionPixelOffset(1, 0));
        int index = typedArray.getInt(2, STRETCH_MODE_DEFAULT);
        if (index >= 0) {
            setStretchMode(index);
        }
        int columnWidth = typedArray.getDimensionPixelOffset(3, -1);
        if (columnWidth > 0) {
            setColumnWidth(columnWidth);
        }
        setNumColumns(typedArray.getInt(4, 1));
        typedArray.recycle();
    }

    /**
     * With null attributes every value takes its default: no spacing, STRETCH_COLUMN_WIDTH and one
     * column.
     */
    public CustomGridLayout(Context context) {
        this(context, null);
        // dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CustomGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This and the following setters store a value only when it changed and then refresh. The new
     * value reaches itemWidth and actualHorizontalSpacing at the next onMeasure.
     */
    public void setStretchMode(int stretchMode) {
        if (stretchMode != this.stretchMode) {
            this.stretchMode = stretchMode;
            refreshLayout();
        }
    }

    public void setNumColumns(int numColumns) {
        if (numColumns != this.numColumns) {
            this.numColumns = numColumns;
            refreshLayout();
        }
    }

    public void setColumnWidth(int columnWidth) {
        if (columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth;
            refreshLayout();
        }
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        if (horizontalSpacing != this.horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            refreshLayout();
        }
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (verticalSpacing != this.verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            refreshLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions come only from measured sizes plus padding, leading inset and spacing; margins
        // in the layout params do not move children here.
        int count = getChildCount();
        // 边框到容器框的左右边距
        int left = getPaddingLeft() + getLeadingSpacing();
        // 边框到容器框的上下边距
        int top = getPaddingTop();
        if (count > 0) {
            // 有几列
            int columnCount = this.columnCount;
            // 7 children in 3 columns give ceilInt(2.33) = 3 rows, the last holding one child.
            int rowCount = ceilInt((float) count / columnCount);
            // 当前子View的左边位置
            int childrenLeft = left;
            for (int row = 0; row < rowCount; row++) {
                // 记录每行的高度
                int childHeight = 0;
                for (int col = 0; col < columnCount; col++) {
                    int childIndex = row * columnCount + col;
                    if (childIndex >= count) {
                        break;
                    }
                    View child = getChildAt(childIndex);
                    // A GONE child keeps its grid slot but does not advance childrenLeft, so the
                    // next visible child in the row takes its place. A row of only GONE children
                    // still adds verticalSpacing.
                    if (child.getVisibility() != GONE) {
                        // 宽度和高度
                        int w = child.getMeasuredWidth();
                        int h = child.getMeasuredHeight();
                        child.layout(childrenLeft, top, childrenLeft + w, top + h);
                        if (childHeight < h) {
                            childHeight = h;
                        }
                        childrenLeft += w + actualHorizontalSpacing;
                    }
                }
                childrenLeft = left;
                top += childHeight + verticalSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Without a width limit the width is the cell width from the previous pass plus padding
        // and scrollbar width. On the first pass itemWidth is still 0, so only padding and
        // scrollbar width remain.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            // 宽度未指定，按列宽计算
            widthSize = itemWidth > 0 ? (itemWidth + getPaddingLeft() + getPaddingRight()) : (getPaddingLeft() + getPaddingRight());
            widthSize += getVerticalScrollbarWidth();
        }
        int childHeight = 0;
        // 可用宽度
        int widthLimit = (widthSize - getPaddingLeft() - getPaddingRight());
        boolean onlyOneColumn = false;
        int childMeasuredHeight;
        // Must run before the loop, which reads the columnCount and itemWidth it sets. The result
        // is true when the columns and gaps at their requested sizes overflow widthLimit.
        onlyOneColumn = computeColumnLayout(widthLimit);
        int count = getChildCount();
        if (count > 0) {
            int columnCount = this.columnCount;
            int rowCount = ceilInt((float) count / columnCount);
            for (int row = 0; row < rowCount; row++) {
                int childHeightDelta = 0;
                for (int col = 0; col < columnCount; col++) {
                    int childIndex = row * columnCount + col;
                    if (childIndex >= count) {
                        break;
                    }
                    View child = getChildAt(childIndex);
                    if (child.getVisibility() != View.GONE) {
                        // 获取child真实的大小
                        CustomGridLayout$LayoutParams lp = (CustomGridLayout$LayoutParams) child.getLayoutParams();
                        if (lp == null) {
                            // child没有设置LayoutParams，用默认的LP
                            lp = createDefaultLayoutParams();
                            child.setLayoutParams(lp);
                        }
                        int w = lp.width;
                        int h = lp.height;
                        // In STRETCH_UNIFORM_WIDTH, a fixed-width child wider than the cell (with
                        // two or more children) or wider than the whole row is scaled to the cell,
                        // keeping its aspect ratio. For example, 400 x 300 with itemWidth 200
                        // gives h = 150 and a MATCH_PARENT width.
                        if ((stretchMode == STRETCH_UNIFORM_WIDTH) && (w > itemWidth && count > 1 || w > widthLimit)
                                && w > 0) {
                            if (h > 0) {
                                h = (int) (h * ((float) itemWidth / w));
                            }
                            w = LayoutParams.MATCH_PARENT;
                        }
                        // A fixed h is measured exactly, and MATCH_PARENT or WRAP_CONTENT heights
                        // are left free. Against the exact itemWidth, a fixed width is kept,
                        // MATCH_PARENT fills the cell and WRAP_CONTENT is capped at it.
                        int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, h);
                        int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY), 0, w);
                        child.measure(childWidthSpec, childHeightSpec);
                        childMeasuredHeight = child.getMeasuredHeight();
                        if (childHeightDelta < childMeasuredHeight) {
                            childHeightDelta = childMeasuredHeight;
                        }
                    }
                }
                // Spacing goes only between rows: heights 100, 120 and 80 with spacing 10 add to
                // 100 + 130 + 90 = 320.
                if (row > 0) {
                    childHeightDelta += verticalSpacing;
                }
                childHeight += childHeightDelta;
            }
        }
        // Room for both fading edges is added. AT_MOST caps the total at the offered size, and
        // EXACTLY keeps heightSize as given.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            // 没有高度的限制
            heightSize = getPaddingTop() + getPaddingBottom() + childHeight + getVerticalFadingEdgeLength() * 2;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            childMeasuredHeight = childHeight + getPaddingTop() + getPaddingBottom() + getVerticalFadingEdgeLength() * 2;
            if (childMeasuredHeight < heightSize) {
                heightSize = childMeasuredHeight;
            }
        }
        int widthSizeAndState = widthSize;
        // The too-small flag is set only for an AT_MOST width with an explicit column count. It
        // applies when that many cells and gaps plus padding exceed the offered width, or when
        // computeColumnLayout reported overflow; the width itself is not enlarged.
        if ((widthMode == MeasureSpec.AT_MOST && numColumns != -1)
                && ((numColumns * itemWidth + (numColumns - 1) * actualHorizontalSpacing + getPaddingLeft() + getPaddingRight() > widthSize) || onlyOneColumn)) {
            widthSizeAndState |= MEASURED_STATE_TOO_SMALL;
        }
        setMeasuredDimension(widthSizeAndState, heightSize);
    }

    /**
     * Other params fail this check and go through generateLayoutParams(LayoutParams), which keeps
     * only width and height. The casts in onMeasure and drawing rely on this type.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CustomGridLayout$LayoutParams;
    }

    protected CustomGridLayout$LayoutParams createDefaultLayoutParams() {
        return new CustomGridLayout$LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public CustomGridLayout$LayoutParams createLayoutParams(AttributeSet attrs) {
        return new CustomGridLayout$LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new CustomGridLayout$LayoutParams(p);
    }

    /**
     * With no children nothing is requested; adding a child requests its own layout, which picks
     * up the stored values.
     */
    final void refreshLayout() {
        if (getChildCount() > 0) {
            requestLayout();
            invalidate();
        }
    }

    /**
     * Works on the width inside the padding and writes its results to the fields. It returns true
     * only in the STRETCH_COLUMN_WIDTH, STRETCH_SPACING and STRETCH_SPACING_UNIFORM modes (and
     * unknown values) when the requested columns and gaps exceed width.
     */
    private boolean computeColumnLayout(int width) {
        int columnCount = this.columnCount;
        int spacing = horizontalSpacing;
        int stretchMode = this.stretchMode;
        int itemWidth = columnWidth;
        boolean oneColumnMode = false;
        int numColumns = this.numColumns;
        if (numColumns == -1) {
            // 列数没有指定
            if (itemWidth > 0) {
                // Counts one gap per column against width plus one gap. For example, width 1000,
                // columnWidth 300 and spacing 20 give 1020 / 320 = 3 columns; with no column width
                // the count is 2.
                columnCount = (width + spacing) / (itemWidth + spacing);
            } else {
                columnCount = 2;
            }
        } else {
            columnCount = numColumns;
        }
        if (columnCount <= 0) {
            columnCount = 1;
        }
        this.columnCount = columnCount;
        switch (stretchMode) {
            case STRETCH_UNIFORM_WIDTH:
                // Cells take an equal share after the gaps and never grow. Width 1000, 3 columns
                // and spacing 20 give (1000 - 40) / 3 = 320, so 400 becomes 320 while 300 or 0
                // stay as they are.
                int availableWidth = (width - spacing * (columnCount - 1)) / columnCount;
                if (itemWidth > availableWidth) {
                    itemWidth = availableWidth;
                }
                this.itemWidth = itemWidth;
                this.actualHorizontalSpacing = spacing;
                break;
            default:
                // 剩余宽度
                int delta = width - columnCount * itemWidth - spacing * (columnCount - 1);
                if (delta < 0) {
                    oneColumnMode = true;
                }
                // A stretch value matched by no case here, such as one above 4, leaves itemWidth
                // and actualHorizontalSpacing from the previous pass.
                switch (stretchMode) {
                    case STRETCH_COLUMN_WIDTH:
                        // Integer division drops the remainder: 300 + 60 / 3 = 320.
                        this.itemWidth = itemWidth + (delta / columnCount);
                        this.actualHorizontalSpacing = spacing;
                        break;
                    case STRETCH_SPACING:
                        this.itemWidth = itemWidth;
                        if (columnCount > 1) {
                            // Gives 20 + 60 / 2 = 50 between columns; with one column no gap lies
                            // inside a row.
                            this.actualHorizontalSpacing = spacing + (delta / (columnCount - 1));
                        } else {
                            this.actualHorizontalSpacing = spacing + delta;
                        }
                        break;
                    case STRETCH_SPACING_UNIFORM:
                        this.itemWidth = itemWidth;
                        if (columnCount > 1) {
                            // Delta splits into columnCount + 1 shares: one added to each inner
                            // gap, one used as the left inset by getLeadingSpacing, and the
                            // remainder staying at the right. Here 20 + 60 / 4 = 35 with an inset
                            // of 15, using 15 + 900 + 70 = 985 of 1000.
                            this.actualHorizontalSpacing = spacing + (delta / (columnCount + 1));
                        } else {
                            this.actualHorizontalSpacing = spacing + delta;
                        }
                        break;
                }
                break;
            // Cells and gaps keep their requested sizes, and this mode never reports overflow.
            case NO_STRETCH:
                this.itemWidth = itemWidth;
                this.actualHorizontalSpacing = spacing;
                break;
        }
        return oneColumnMode;
    }

    /**
     * Rounds a non-negative value up by truncating and adding one if a fraction was cut: 2.33
     * gives 3 and 2.0 stays 2.
     */
    private static int ceilInt(float f) {
        int px = (int) f;
        if (f != px) {
            // 向上取整
            px++;
        }
        return px;
    }

    /**
     * Leading gap before the first column, used only in uniform spacing mode.
     */
    private int getLeadingSpacing() {
        // In the running example this is 35 - 20 = 15. onLayout and both divider routines add it,
        // so their column positions agree.
        if (stretchMode == STRETCH_SPACING_UNIFORM && columnCount > 1) {
            return actualHorizontalSpacing - horizontalSpacing;
        }
        return 0;
    }

    public void setFixLastRowDivider(final boolean fixLastRowDivider) {
        this.fixLastRowDivider = fixLastRowDivider;
    }

    /**
     * requestLayout only schedules a pass, so assigning the flags afterwards still takes effect in
     * it.
     */
    public void setShowDividers(final int showDividers) {
        if (showDividers != this.showDividers) {
            requestLayout();
        }
        this.showDividers = showDividers;
    }

    /**
     * Sets the divider color that will be used for dividers between items
     *
     * @param dividerColor divider color
     */
    public void setDividerColor(int dividerColor) {
        // Uses one dp rounded up for both sizes: density 2.75 gives 3 pixels.
        final float density = getResources().getDisplayMetrics().density;
        setDividerColor(dividerColor, ceilInt(1 * density), ceilInt(1 * density));
    }

    /**
     * Sets the divider color that will be used for dividers between items
     *
     * @param dividerColor divider color
     * @param w            width of vertical dividers
     * @param h            height of horizontal dividers
     */
    public void setDividerColor(int dividerColor, int w, int h) {
        // Nothing happens unless the color changes, so changing only w or h is ignored. Because
        // dividerColor starts at 0, a first call with color 0 creates neither drawable nor paint,
        // and drawDividers keeps returning early.
        if (this.dividerColor != dividerColor) {
            this.dividerColor = dividerColor;
            // The draw helpers test the same API level, so each device uses only the object
            // created here.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                dividerDrawable = new ColorDrawable(this.dividerColor);
            }
            else{
                dividerPaint = new Paint();
                dividerPaint.setColor(this.dividerColor);
            }
            final float density = getResources().getDisplayMetrics().density;
            // Sizes are raised to at least 1 dp in pixels, so 0 still gives a visible line.
            verticalDividerWidth = Math.max(w, ceilInt(1 * density));
            horizontalDividerHeight = Math.max(h, ceilInt(1 * density));
            setWillNotDraw(false);
            requestLayout();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawDividers(canvas);
    }

    private void drawDividers(Canvas canvas) {
        if ((showDividers == SHOW_DIVIDER_NONE) || (dividerDrawable == null && dividerPaint == null)) {
            return;
        }

        // 边框到容器框的左右边距
        int left = getPaddingLeft() + getLeadingSpacing();
        // 边框到容器框的上下边距
        int top = getPaddingTop();
        final int count = getChildCount();
        if (count > 0) {
            // 有几列
            final int columnCount = this.columnCount;
            final int rowCount = ceilInt((float) count / columnCount);
            // 当前子View的左边位置
            int childrenLeft = left;
            // 记录每行的高度
            int childHeight = 0;

            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < columnCount; col++) {
                    int childIndex = row * columnCount + col;
                    if (childIndex >= count) {
                        break;
                    }
                    View child = getChildAt(childIndex);
                    if (child.getVisibility() != GONE) {
                        // 宽度和高度
                        final int w = child.getMeasuredWidth();
                        final int h = child.getMeasuredHeight();
                        if (h > childHeight) {
                            childHeight = h;
                        }
                        // Draws a line in the gap above the child: row 0 needs
                        // SHOW_DIVIDER_BEGINNING and later rows SHOW_DIVIDER_MIDDLE. The END
                        // branch never matches here, since row stays below rowCount.
                        if (shouldDrawRowDivider(row, col, rowCount)) {
                            CustomGridLayout$LayoutParams lp = (CustomGridLayout$LayoutParams) child.getLayoutParams();
                            // Row divider of column col, drawn above the child
                            drawHorizontalDivider(canvas, child.getTop() - lp.topMargin
                                    - horizontalDividerHeight, childrenLeft
                                    - lp.leftMargin, w);
                        }
                        // Draws a line left of the child, using BEGINNING for column 0 and MIDDLE
                        // otherwise; its top follows the same row walk as onLayout.
                        if (shouldDrawColumnDivider(row, col)) {
                            CustomGridLayout$LayoutParams lp = (CustomGridLayout$LayoutParams) child.getLayoutParams();
                            // Column divider of row row
                            // Left of child
                            int rightOfDivider = child.getLeft() - lp.leftMargin - verticalDividerWidth;
                            drawVerticalDivider(canvas, top - lp.topMargin, rightOfDivider, h);
                        }
                        // Passing columnCount selects SHOW_DIVIDER_END for a line at the right
                        // edge of the last column. The next check passes rowCount the same way for
                        // a line below each child of the last row.
                        if (col == columnCount - 1 && shouldDrawColumnDivider(row, columnCount)) {
                            drawVerticalDivider(canvas, top, child.getRight(), h);
                        }
                        if (row == rowCount - 1 && shouldDrawRowDivider(rowCount, col, rowCount)) {
                            drawHorizontalDivider(canvas, child.getBottom(), childrenLeft, w);
                        }
                        childrenLeft += w + actualHorizontalSpacing;
                    }
                }
                // Reset expected next left
                childrenLeft = left;
                top += childHeight + verticalSpacing;
                // Reset expected max child height
                childHeight = 0;
            }
            drawLastRowDivider(canvas, rowCount);
        }
    }

    /**
     * Runs only with fixLastRowDivider and two or more rows, whatever divider flags are set. count
     * % columnCount is both the number of children in the last row and the first empty column. For
     * example, 7 children in 3 columns with 300-pixel cells and 20-pixel gaps give 1: a vertical
     * line ends just left of x = 320, and top lines cover cells at 320 and 640. Empty cells take
     * the last child's width, top and height.
     */
    private void drawLastRowDivider(Canvas canvas, int rowCount) {
        if (!fixLastRowDivider || (rowCount <= 1)) {
            return;
        }
        final int count = getChildCount();
        final int columnCount = this.columnCount;
        if ((count % columnCount) != 0) {
            final int childIndex = count % columnCount;
            final View child = getChildAt(count - 1);
            final int left = getPaddingLeft() + getLeadingSpacing();
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            int childrenLeft = left + (actualHorizontalSpacing + childWidth) * childIndex;
            final CustomGridLayout$LayoutParams lp = (CustomGridLayout$LayoutParams) child.getLayoutParams();
            // Fill the empty cells of the last row: a vertical divider at the first empty cell,
            // then horizontal dividers above each empty cell
            final int rightOfDivider = childrenLeft - lp.leftMargin - verticalDividerWidth;
            drawVerticalDivider(canvas, child.getTop() - lp.topMargin, rightOfDivider, childHeight);
            for (int col = childIndex; col < columnCount; col++) {
                drawHorizontalDivider(canvas, child.getTop() - lp.topMargin
                        - horizontalDividerHeight, childrenLeft - lp.leftMargin, childWidth);
                // Advance to the next column
                childrenLeft += childWidth + actualHorizontalSpacing;
            }
        }
    }

    /**
     * Maps a column to one flag: 0 to BEGINNING, columnCount (the right edge after the last
     * column) to END, and anything else to MIDDLE.
     */
    private boolean shouldDrawColumnDivider(int row, int col) {
        boolean hasDivider = false;
        if (col == 0) {
            if ((showDividers & SHOW_DIVIDER_BEGINNING) != 0) {
                hasDivider = true;
            }
        } else if (col == columnCount) {
            if ((showDividers & SHOW_DIVIDER_END) != 0) {
                hasDivider = true;
            }
        } else {
            if ((showDividers & SHOW_DIVIDER_MIDDLE) != 0) {
                hasDivider = true;
            }
        }
        return hasDivider;
    }

    /**
     * Uses the same mapping for rows, with rowCount meaning the edge below the last row.
     */
    private boolean shouldDrawRowDivider(int row, int col, int rowCount) {
        boolean hasDivider = false;
        if (row == 0) {
            if ((showDividers & SHOW_DIVIDER_BEGINNING) != 0) {
                hasDivider = true;
            }
        } else if (row == rowCount) {
            if ((showDividers & SHOW_DIVIDER_END) != 0) {
                hasDivider = true;
            }
        } else {
            if ((showDividers & SHOW_DIVIDER_MIDDLE) != 0) {
                hasDivider = true;
            }
        }
        return hasDivider;
    }

    /**
     * Draws a strip horizontalDividerHeight tall and width wide with its top-left at (left, top);
     * before API 14 it is painted with dividerPaint.
     */
    private void drawHorizontalDivider(Canvas canvas, int top, int left, int width) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(left, top, left + width, top + horizontalDividerHeight);
                dividerDrawable.draw(canvas);
            }
        }
        else{
            canvas.drawRect(left, top, left + width, top + horizontalDividerHeight, dividerPaint);
        }
    }

    /**
     * The vertical counterpart: a strip verticalDividerWidth wide and height tall.
     */
    private void drawVerticalDivider(Canvas canvas, int top, int left, int height) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(left, top, left + verticalDividerWidth, top + height);
                dividerDrawable.draw(canvas);
            }
        }
        else{
            canvas.drawRect(left, top, left + verticalDividerWidth, top + height, dividerPaint);
        }
    }
}

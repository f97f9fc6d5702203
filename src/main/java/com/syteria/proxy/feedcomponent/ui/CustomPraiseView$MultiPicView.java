/*
 * Lays out a row of drawables side by side, one SPACING apart and scaled by
 * CustomPraiseView.SCALE, each centred vertically. onMeasure sums the intrinsic widths, keeps the
 * tallest height and widens to the scaled background size when that is larger. onDraw reuses the
 * sizes stored during measuring to centre the row horizontally inside that width. setDrawables,
 * addDrawable and clearDrawables only change the list and request no layout, so the stored sizes
 * follow a change only after the next measure pass.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import com.syteria.util.ViewUtils;

class CustomPraiseView$MultiPicView extends View {
    /**
     * Final measured size: the larger of the content size and the scaled background size; onDraw
     * centres the row within it.
     */
    int measuredWidth;

    int measuredHeight;

    ArrayList drawables;

    /**
     * Scaled size of the drawable row alone, ignoring the background.
     */
    int contentWidth;

    int contentHeight;

    /**
     * One dp gap between neighbouring drawables.
     */
    static final int SPACING = ViewUtils.dpToPx(1.0F);

    public CustomPraiseView$MultiPicView(Context context) {
        super(context);
        initView();
    }

    public CustomPraiseView$MultiPicView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    public CustomPraiseView$MultiPicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    void initView() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sumWidth = 0;
        int maxHeight = 0;
        if ((this.drawables != null) && (this.drawables.size() > 0)) {
            int totalWidth = 0;
            for (Drawable drawable : (ArrayList<Drawable>) this.drawables) {
                // Each drawable adds its width plus one gap, so the loop ends with one gap too
                // many.
                totalWidth += drawable.getIntrinsicWidth() + SPACING;
                int height = drawable.getIntrinsicHeight();
                if (maxHeight < height) {
                    maxHeight = height;
                }
            }
            // Removes the trailing gap: widths 20 and 30 with SPACING 2 give 22 + 32 - 2 = 52.
            sumWidth = totalWidth - SPACING;
        }
        // Scaling is applied after summing, so 52 at SCALE 1.5 gives a content width of 78.
        this.measuredWidth = (this.contentWidth = (int) (sumWidth * CustomPraiseView.SCALE));
        this.measuredHeight = (this.contentHeight = (int) (maxHeight * CustomPraiseView.SCALE));
        Drawable background = getBackground();
        if (background != null) {
            this.measuredWidth = Math.max(this.measuredWidth, (int) (background.getIntrinsicWidth() * CustomPraiseView.SCALE));
            this.measuredHeight = Math.max(this.measuredHeight, (int) (background.getIntrinsicHeight() * CustomPraiseView.SCALE));
        }
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    public void setDrawables(Drawable... drawableArray) {
        // Null or empty input leaves the current list as it is rather than clearing it.
        if ((drawableArray != null) && (drawableArray.length > 0)) {
            clearDrawables();
            for (Drawable drawable : drawableArray) {
                addDrawable(drawable);
            }
        }
    }

    public void addDrawable(Drawable drawable) {
        if (this.drawables == null) {
            this.drawables = new ArrayList();
        }
        this.drawables.add(drawable);
    }

    public void clearDrawables() {
        if (this.drawables != null) {
            this.drawables.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((this.drawables == null) || (this.drawables.size() == 0)) {
            return;
        }
        int translateDx = 0;
        // Offsets the row by half the spare width when the background made the view wider than the
        // content.
        if (this.contentWidth < this.measuredWidth) {
            translateDx = (this.measuredWidth - this.contentWidth) / 2;
        }
        canvas.translate(translateDx, 0.0F);
        int leftUsed = 0;
        for (Drawable drawable : (ArrayList<Drawable>) this.drawables) {
            int width = (int) (drawable.getIntrinsicWidth() * CustomPraiseView.SCALE);
            int height = (int) (drawable.getIntrinsicHeight() * CustomPraiseView.SCALE);
            // Each drawable is centred vertically within the measured height.
            int centerY = (this.measuredHeight - height) / 2;
            drawable.setBounds(0, centerY, width, centerY + height);
            drawable.draw(canvas);
            leftUsed += width + SPACING;
            canvas.translate(width + SPACING, 0.0F);
        }
        // Undoes every translate so the canvas goes back to its state on entry.
        canvas.translate(-leftUsed - translateDx, -0);
    }
}

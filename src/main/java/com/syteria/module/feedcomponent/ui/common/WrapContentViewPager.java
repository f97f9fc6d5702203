/*
 * Pager whose height is the tallest child's measured height plus vertical padding. Each child is
 * measured with the pager's own width spec and no height limit, and the result is passed on as an
 * exact height. If no child has a positive height, the value from setDefaultHeight is used
 * instead, which is 0 until set.
 */
package com.syteria.module.feedcomponent.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WrapContentViewPager extends CenterViewPager
{
    public WrapContentViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    int wrappedHeight;
    int defaultHeight;

    public WrapContentViewPager(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 下面遍历所有child的高度
        wrappedHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)); //采用最大的wrapConetent
            int h = child.getMeasuredHeight();
            if (h > wrappedHeight)
            {
                wrappedHeight = h;
            }
        }
        if (wrappedHeight <= 0)
        {
            wrappedHeight = defaultHeight;
        }
        // Example: children of 120 and 200 px with 10 px top and bottom padding give an exact
        // height of 220 px.
        wrappedHeight += (getPaddingTop() + getPaddingBottom()); // 考虑到padding
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(wrappedHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setDefaultHeight(int defaultHeight)
    {
        this.defaultHeight = defaultHeight;
    }

    /**
     * Holds the height from the last measure, padding included; it is 0 before the first measure.
     */
    public int getWrappedHeight()
    {
        return wrappedHeight;
    }
}

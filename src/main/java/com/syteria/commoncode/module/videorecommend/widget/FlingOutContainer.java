package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The recommend page's content frame, which the page drags and flings out by scrolling it. The
 * fling-out listener sees every touch event before the children do, so a drag is tracked even
 * while the list inside consumes the events.
 */
public class FlingOutContainer extends FrameLayout
{
    private View.OnTouchListener flingOutListener;

    public FlingOutContainer(Context paramContext)
    {
        super(paramContext);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)MobileQQ.class.getName();
    }

    public FlingOutContainer(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public FlingOutContainer(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * A null listener stops the tracking.
     */
    public void setFlingOutListener(View.OnTouchListener listener)
    {
        this.flingOutListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (this.flingOutListener != null) {
            this.flingOutListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}

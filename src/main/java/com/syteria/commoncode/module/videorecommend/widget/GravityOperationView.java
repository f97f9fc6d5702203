/*
 * Inflates an unlock panel and shows it for five seconds at a time. A main-looper Handler posts
 * one shared HideRunable that calls hide. show arms the timer, onViewTouched restarts it, and hide
 * cancels it and removes the view from layout. setClickListener routes taps on the unlock area to
 * the caller's listener and installs the touch listener. The public locked flag is only stored
 * here, for callers to read and write.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.GravityViewTouchListener;

/**
 * 重力感应操作弹窗
 */
public class GravityOperationView extends FrameLayout
{
    private LinearLayout unlockLayout;
    private TextView unlockText;
    private OnClickListener clickListener;
    private GravityOperationView$HideRunable hideRunnable;
    /**
     * Bound to the main looper, so the delayed hide always runs on the UI thread.
     */
    private Handler handler;
    /** Screen rotation stays locked until the user taps "unlock" on this view. */
    public boolean locked = true;

    public GravityOperationView(Context paramContext)
    {
        super(paramContext);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)MobileQQ.class.getName();
        initView(paramContext);
    }

    public GravityOperationView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    public GravityOperationView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        initView(paramContext);
    }

    private void initView(Context paramContext)
    {
        LayoutInflater.from(paramContext).inflate(2130970916, this);
        this.unlockLayout = ((LinearLayout)findViewById(2131372580));
        this.unlockText = ((TextView)findViewById(2131372582));
        this.unlockText.setText("点击解锁");
        // A single runnable instance is reused, so removeCallbacks in hide and onViewTouched
        // cancels exactly the pending hide.
        this.hideRunnable = new GravityOperationView$HideRunable(this);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void setClickListener(OnClickListener paramOnClickListener)
    {
        this.clickListener = paramOnClickListener;
        this.unlockLayout.setOnClickListener(this.clickListener);
        // The touch listener is attached only when a click listener is set, so touches on the view
        // itself go unhandled until then.
        setOnTouchListener(new GravityViewTouchListener(this));
    }

    public void show()
    {
        // A show while already visible does not re-arm the timer. Showing at 0 s and again at 3 s
        // still hides at 5 s.
        if (getVisibility() != View.VISIBLE)
        {
            setVisibility(View.VISIBLE);
            // hides itself again after five seconds
            this.handler.postDelayed(this.hideRunnable, 5000L);
        }
    }

    /** A touch on the popup keeps it up for another five seconds. */
    public void onViewTouched()
    {
        this.handler.removeCallbacks(this.hideRunnable);
        // A hidden view only has its pending hide cancelled and is not rescheduled.
        if (getVisibility() == View.VISIBLE) {
            this.handler.postDelayed(this.hideRunnable, 5000L);
        }
    }

    public void hide()
    {
        // Cancelling first matters: after hide and a quick show, a stale post would otherwise hide
        // the new popup before its five seconds are up.
        this.handler.removeCallbacks(this.hideRunnable);
        if (getVisibility() != View.GONE)
            setVisibility(View.GONE);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}

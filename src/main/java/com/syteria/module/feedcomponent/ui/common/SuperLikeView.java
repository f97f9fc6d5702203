/*
 * Image view that turns its touches into like events for a listener. A down resets both long-press
 * flags and posts a start task for 500 ms later. An up while longPressed is still false drops that
 * task and reports CLICK. Once longPressed is true, an up reports CANCEL_LONG_PRESS then CLICK
 * unless longPressHandled is set. On the first layout a task is posted against the parent view,
 * and a delegate listener, when set, sees every touch before this handling.
 */
package com.syteria.module.feedcomponent.ui.common;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

import unnamed.LongPressEndTask;
import unnamed.LongPressStartTask;
import unnamed.TouchDelegateTask;

public class SuperLikeView extends AsyncImageView
{
    public SuperLikeView(Context context)
    {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    public SuperLikeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Each task is built with this view. The first is posted on down; the second is removed on up
     * or cancel once a long press has begun.
     */
    Runnable pressRunnable = new LongPressStartTask(this);
    public Runnable longPressRunnable = new LongPressEndTask(this);
    TouchDelegateTask attachRunnable = new TouchDelegateTask(this, null);
    public boolean longPressHandled;
    public boolean longPressed;

    @Override
    protected void onLayout(boolean flag, int left, int top, int right, int bottom)
    {
        super.onLayout(flag, left, top, right, bottom);
        // parentView is null until this branch sets it, so the parent is captured and the task
        // posted on the first layout only, not on each relayout.
        if (attachRunnable.parentView == null)
        {
            View touchArea = (View) getParent();
            attachRunnable.parentView = touchArea;
            ViewCompat.postOnAnimation(touchArea, attachRunnable);
        }
    }

    /**
     * While this is null, touches still update the flags and timers but no event is sent.
     */
    public SuperLikeView$OnEventBack listener;

    /**
     * The click attach info the ad reports of a like view's touches carry; none unless set.
     */
    public static String advExt;

    /**
     * Gets the touches of this view while set: the open emotion panel follows the finger.
     */
    public interface OnTouchEventDelegateListener
    {
        void onTouchEventListener(MotionEvent event);
    }

    private OnTouchEventDelegateListener touchEventDelegateListener;

    public void setTouchEventDelegateListener(OnTouchEventDelegateListener listener)
    {
        this.touchEventDelegateListener = listener;
    }

    /**
     * Keeps the list holding this view from taking over its touches (scrolling) while the
     * emotion panel follows the finger.
     */
    public void setDisallowInterceptTouchEvent(ViewGroup list)
    {
        if (list != null)
        {
            list.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void setOnEventBack(SuperLikeView$OnEventBack listener)
    {
        this.listener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The delegate gets down, move, up and cancel alike, before the flags change, and it has
        // no effect on the return value.
        if (touchEventDelegateListener != null)
        {
            touchEventDelegateListener.onTouchEventListener(event);
        }
        boolean handled = false;
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                longPressHandled = false;
                // Example: a finger held for 200 ms and then lifted reaches the up branch with
                // longPressed false, so the task is removed before it can run and only CLICK is
                // sent.
                postDelayed(pressRunnable, 500L);
                handled = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                // Unlike up, a cancel before the long press has started sends nothing; after it
                // has started, a cancel sends the same pair as up.
                if (!longPressed)
                {
                    removeCallbacks(pressRunnable);
                } else if (!longPressHandled)
                {
                    removeCallbacks(longPressRunnable);
                    if (listener != null)
                    {
                        listener.onEvent(SuperLikeAnimator$Event.CANCEL_LONG_PRESS, SuperLikeView.this);
                        listener.onEvent(SuperLikeAnimator$Event.CLICK, this);
                    }
                }
                handled = true;
                break;

            case MotionEvent.ACTION_UP:
                if (!longPressed)
                {
                    removeCallbacks(pressRunnable);
                    if (listener != null)
                    {
                        listener.onEvent(SuperLikeAnimator$Event.CLICK, this);
                    }
                } else if (!longPressHandled)
                {
                    removeCallbacks(longPressRunnable);
                    if (listener != null)
                    {
                        listener.onEvent(SuperLikeAnimator$Event.CANCEL_LONG_PRESS, SuperLikeView.this);
                        listener.onEvent(SuperLikeAnimator$Event.CLICK, this);
                    }
                }
                handled = true;
                break;
        }
        // Returning true for down makes this view the target of the rest of the gesture; move and
        // every other action return false.
        return handled;
    }
}

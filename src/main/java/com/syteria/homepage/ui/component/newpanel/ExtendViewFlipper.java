/*
 * Cycles its child views on a timer, driven by a single delayed Handler message that is sent only
 * when the view is both visible in its window and started by a caller. The running flag records
 * whether that message has been scheduled, so updateFlipping acts only when the state changes.
 * Attaching registers a receiver for screen-off and user-present broadcasts and may auto-start.
 * Detaching or release unregisters it and cancels pending messages. Static helpers let outside
 * code read and change the private interval, running and visibility state.
 */
package com.syteria.homepage.ui.component.newpanel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

import com.tencent.mobileqq.R;

import unnamed.FlipperHandler;
import unnamed.FlipperScreenReceiver;

public class ExtendViewFlipper extends ViewAnimator{
    private static final int DEFAULT_INTERVAL = 4000; // 自定义切换时间(毫秒)
    private static String TAG = ExtendViewFlipper.class.getSimpleName();
    private int flipInterval = DEFAULT_INTERVAL;
    private boolean autoStart = false;
    /**
     * True while a flip message counts as pending; updateFlipping keeps it equal to visible &&
     * started.
     */
    private boolean running = false;
    private boolean started = false;
    private boolean visible = false;
    /**
     * This is the what code of every flip message, so one removeMessages call cancels them all.
     */
    private final int fixedFlag = 1;
    private int inAnimationRes = R.anim.qzone_flip_right_in;
    private int outAnimationRes = R.anim.qzone_flip_right_out;
    private boolean receiverRegistered = false;

    private final BroadcastReceiver screenReceiver = new FlipperScreenReceiver(this);

    private final Handler flipHandler = new FlipperHandler(this);

    public ExtendViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    private void initAnimations() {
        setInAnimation(this.getContext(), inAnimationRes);
        setOutAnimation(this.getContext(), outAnimationRes);

        setFlipInterval(flipInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // The flag stops a second registration if the view is attached again before being
            // detached.
            if (!receiverRegistered) {
                final IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_USER_PRESENT);
                getContext().registerReceiver(screenReceiver, filter);
                receiverRegistered = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // This only marks the view started; if the window is not yet visible, no message is queued
        // until onWindowVisibilityChanged reports VISIBLE.
        if (autoStart) {
            startFlipping();
        }
    }

    /**
     * Does the same teardown as detaching but can be called while still attached. Clearing visible
     * first makes refreshFlipping see isFlipping as false and drop the pending message.
     */
    public void release() {
        visible = false;
        try {
            if (receiverRegistered) {
                getContext().unregisterReceiver(screenReceiver);
                receiverRegistered = false;
            }
            refreshFlipping();
            // Removes any flip message even when running was already false, so none stays queued
            // after teardown.
            cancelFlipMessages();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        visible = false;

        try {
            if (receiverRegistered) {
                getContext().unregisterReceiver(screenReceiver);
                receiverRegistered = false;
            }

            refreshFlipping();
            cancelFlipMessages();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE and GONE both count as hidden.
        visible = (visibility == View.VISIBLE);
        updateFlipping(false);
    }

    public void setFlipInterval(int newInterval) {
        // A message already queued keeps its old delay; the new value applies from the next
        // message sent.
        flipInterval = newInterval;
    }

    public void startFlipping() {
        started = true;
        refreshFlipping();
    }

    public void stopFlipping() {
        started = false;
        refreshFlipping();
    }

    private void refreshFlipping() {
        updateFlipping(true);
    }

    private void updateFlipping(boolean need) {
        // Example: visible is true, started was just set true and running is false, so isFlipping
        // is true and one message with what 1 is sent after flipInterval; running then becomes
        // true, and a repeat call sees no change and sends nothing.
        boolean isFlipping = visible && started;

        // Ignore if no change
        if (isFlipping != running) {
            if (isFlipping) {
                Message msg = flipHandler.obtainMessage(fixedFlag);
                flipHandler.sendMessageDelayed(msg, flipInterval);
            } else {
                flipHandler.removeMessages(fixedFlag);
            }
            running = isFlipping;
        }
    }

    private void cancelFlipMessages() {
        flipHandler.removeMessages(fixedFlag);
    }

    public boolean isStarted() {
        return started;
    }

    public void setAutoStart(boolean auto) {
        autoStart = auto;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public static int getFlipInterval(ExtendViewFlipper ins) {
        return ins.flipInterval;
    }

    public static void refreshFrom(ExtendViewFlipper ins) {
        ins.refreshFlipping();
    }

    public static void applyFlipping(ExtendViewFlipper ins, boolean val) {
        ins.updateFlipping(val);
    }

    public static boolean isFlipping(ExtendViewFlipper ins) {
        return ins.running;
    }

    public static boolean setVisible(ExtendViewFlipper ins, boolean val) {
        // Only stores the flag; nothing is rescheduled until refreshFrom or applyFlipping is
        // called.
        ins.visible = val;
        return val;
    }

}

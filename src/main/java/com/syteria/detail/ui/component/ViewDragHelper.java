package com.syteria.detail.ui.component;

import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ViewDragCallback;

/**
 * Drag helper of DragLayout: the support library's ViewDragHelper does the tracking and settling,
 * and its callbacks go to a ViewDragCallback.
 */
public class ViewDragHelper {
    private final android.support.v4.widget.ViewDragHelper helper;

    private ViewDragHelper(ViewGroup forParent, float sensitivity, final ViewDragCallback cb) {
        helper = android.support.v4.widget.ViewDragHelper.create(forParent, sensitivity,
                new android.support.v4.widget.ViewDragHelper.Callback() {
                    @Override
                    public boolean tryCaptureView(@NonNull View child, int pointerId) {
                        return cb.tryCaptureView(child, pointerId);
                    }

                    @Override
                    public void onViewDragStateChanged(int state) {
                        cb.onDragStateChanged(state);
                    }

                    @Override
                    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                        cb.onViewPositionChanged(changedView, left, top, dx, dy);
                    }

                    @Override
                    public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                        cb.onViewCaptured(capturedChild, activePointerId);
                    }

                    @Override
                    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                        cb.onViewReleased(releasedChild, xvel, yvel);
                    }

                    @Override
                    public void onEdgeTouched(int edgeFlags, int pointerId) {
                        cb.onEdgeTouched(edgeFlags, pointerId);
                    }

                    @Override
                    public boolean onEdgeLock(int edgeFlags) {
                        return cb.onEdgeLockEnabled(edgeFlags);
                    }

                    @Override
                    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                        cb.onEdgeDragged(edgeFlags, pointerId);
                    }

                    @Override
                    public int getOrderedChildIndex(int index) {
                        return cb.clampViewPositionHorizontal(index);
                    }

                    @Override
                    public int getViewHorizontalDragRange(@NonNull View child) {
                        return cb.getViewHorizontalDragRange(child);
                    }

                    @Override
                    public int getViewVerticalDragRange(@NonNull View child) {
                        return cb.getViewVerticalDragRange(child);
                    }

                    @Override
                    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                        return cb.clampHorizontal(child, left, dx);
                    }

                    @Override
                    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                        return cb.clampVertical(child, top, dy);
                    }
                });
    }

    public static ViewDragHelper create(ViewGroup forParent, float sensitivity, ViewDragCallback cb) {
        return new ViewDragHelper(forParent, sensitivity, cb);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return helper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    /**
     * Only the idle state (0) is set from outside; the support helper reaches it through abort().
     */
    void setDragState(int state) {
        helper.abort();
    }
}

/*
 * Detects a rightward, mostly horizontal fling on a FeedView, and every other gesture callback
 * declines its event by returning false. onFling reports the fling as consumed only when the view
 * is not hosted in a TabActivity, so inside a tab host the fling is left unconsumed.
 */
package com.syteria.module.feedcomponent.ui;

import android.app.Activity;
import android.app.TabActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

class FeedViewGestureListener implements GestureDetector.OnGestureListener {
    final FeedView feedView;

    FeedViewGestureListener(FeedView feedView)
    {
        this.feedView = feedView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {
        // 向右滑
        if(motionEvent1 != null && motionEvent2 != null)
        {
            float deltaX = motionEvent2.getX() - motionEvent1.getX();
            float deltaY = motionEvent2.getY() - motionEvent1.getY();
            // Example: a move of 200 px right and 40 px down passes, because 200 × 0.25 = 50 > 40,
            // as long as the horizontal velocity is over 100. The same move with 60 px down fails,
            // and so does any leftward move.
            if (Math.abs(deltaX) * 0.25 > Math.abs(deltaY) && Math.abs(deltaX) > 100 && Math.abs(v) > 100 && deltaX > 0){

                // 如果父视图是TabActivity，那么不响应gesture事件
                Activity activity = feedView.getContext() instanceof Activity ? (Activity) feedView.getContext() : null;
                // A context that is not an Activity counts as being outside a tab host, so the
                // fling is consumed.
                if( activity == null || !(activity instanceof TabActivity || activity.getParent() instanceof TabActivity) ){
                    return true;
                }
            }
        }

        return false;
    }
}

/*
 * Turns touches into item selection, click and long-click callbacks on an ItemListener,
 * hit-testing the children by their x position only. Touches arrive by two paths: this layout's
 * own onTouchEvent, which uses local coordinates, and the onTouchEventListener delegate, which
 * uses raw screen coordinates and starts selecting only after the finger has moved past a 10dp
 * slop. On either path, leaving the bounds resets the selection to -1 and marks the touch as
 * outside, so a re-entry starts clean. On ACTION_DOWN, onTouchEvent arms a 500ms AlarmTask whose
 * listener is built with this layout; the static helpers set the long-press flags.
 */
package com.syteria.component;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.module.feedcomponent.util.AlarmTask;

import com.syteria.util.ViewUtils;
import unnamed.ItemListener;
import unnamed.LikeLayoutAlarmListener;

public class PolymorphicLikeCellLayout extends LinearLayout implements SuperLikeView.OnTouchEventDelegateListener {
    private static final int INVALID_INDEX = -1;
    /**
     * Used only by the delegate path, to decide when the finger has moved enough to start
     * selecting.
     */
    private static final int touchSlop = ViewUtils.dpToPx(10.0F);
    /**
     * A value of -1 means no child is selected.
     */
    private int selectedIndex = -1;
    /**
     * Lets the outside report fire only once per exit, until a touch inside clears the flag.
     */
    private boolean touchOutside;
    private ItemListener itemClickListener;
    private boolean moved = false;
    private boolean downRecorded = false;
    private float downX = 0.0F;
    private float downY = 0.0F;
    private boolean longPressReady;
    private boolean longPressTriggered;
    private AlarmTask alarmTask;
    private AlarmTask.OnAlarmListener alarmListener = new LikeLayoutAlarmListener(this);

    /**
     * Static setters that return the value they just stored.
     */
    public static boolean setLongPressTriggered(PolymorphicLikeCellLayout layout, boolean triggered) {
        layout.longPressTriggered = triggered;
        return layout.longPressTriggered;
    }

    public static boolean isLongPressTriggered(PolymorphicLikeCellLayout layout) {
        return layout.longPressTriggered;
    }

    public static boolean setLongPressReady(PolymorphicLikeCellLayout layout, boolean ready) {
        layout.longPressReady = ready;
        return layout.longPressReady;
    }

    public PolymorphicLikeCellLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public PolymorphicLikeCellLayout(Context context) {
        this(context, null);
    }

    public PolymorphicLikeCellLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void setItemClickListener(ItemListener listener) {
        itemClickListener = listener;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting everything means the children never receive touches; all hit-testing
        // happens in this layout.
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Outside the layout, onItemLongClicked gets the current selectedIndex, which may already
        // be -1, and false is returned so the event is not consumed.
        if(!isPointInsideLayout(event.getX(), event.getY())) {
            cancelLongPressAlarm();
            if(!touchOutside) {
                itemClickListener.onItemLongClicked(selectedIndex);
            }

            touchOutside = true;
            selectedIndex = -1;
        } else {
            touchOutside = false;
            int childCount = this.getChildCount();
            int touchedIndex = -1;

            int i;
            // The last child whose open interval (left, right) contains x wins. With children
            // spanning 0–100 and 100–200, x = 100 matches neither, so touchedIndex stays -1.
            for(i = 0; i < childCount; ++i) {
                View child = this.getChildAt(i);
                if(event.getX() > child.getLeft() && event.getX() < child.getRight()) {
                    touchedIndex = i;
                }
            }

            switch(event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Setting the flag on down is what allows a quick tap to click on ACTION_UP
                    // before the alarm fires.
                    longPressTriggered = true;
                    startLongPressTimer(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // onItemSelected fires only when the finger reaches a different child, not on
                    // every move.
                    if(touchedIndex != -1 && touchedIndex != selectedIndex) {
                        selectedIndex = touchedIndex;
                        itemClickListener.onItemSelected(selectedIndex);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Here the click uses the index under the finger at release, which can be -1,
                    // rather than selectedIndex. It fires only while one of the flags is set, and
                    // cancelLongPressAlarm clears longPressTriggered first.
                    if(longPressTriggered || longPressReady) {
                        cancelLongPressAlarm();
                        if(itemClickListener != null) {
                            itemClickListener.onItemClicked(null, touchedIndex);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // ACTION_OUTSIDE falls in with ACTION_CANCEL, and both only stop the timer.
                    cancelLongPressAlarm();
            }

            return true;
        }

        return false;
    }

    /**
     * Touch delegate using raw screen coordinates. The first call of each gesture records the origin.
     */
    public void onTouchEventListener(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        if(!this.downRecorded) {
            this.downX = rawX;
            this.downY = rawY;
            this.downRecorded = true;
        }

        // The slop counts horizontal movement either way but only upward vertical movement. With a
        // 20px slop and the finger down at y = 800, y = 780 does not count (20 is not > 20), while
        // 779 does. Once set, moved stays true until the gesture ends.
        if(Math.abs(rawX - this.downX) > touchSlop || this.downY - rawY > touchSlop) {
            this.moved = true;
        }

        if(!this.isPointOnScreenBounds(rawX, rawY)) {
            // Unlike onTouchEvent, this path reports the exit only when an item is actually
            // selected.
            if(this.itemClickListener != null && !this.touchOutside && this.selectedIndex != -1) {
                this.itemClickListener.onItemLongClicked(this.selectedIndex);
            }

            this.touchOutside = true;
            this.selectedIndex = -1;
        } else if(this.moved) {
            this.touchOutside = false;
            int childCount = this.getChildCount();
            int touchedIndex = -1;

            int i;
            for(i = 0; i < childCount; ++i) {
                View child = this.getChildAt(i);
                int[] location = new int[2];
                child.getLocationOnScreen(location);
                // Same open-interval test as in onTouchEvent, but using each child's position on
                // screen.
                if(rawX > location[0] && rawX < location[0] + child.getWidth()) {
                    touchedIndex = i;
                }
            }

            switch(event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if(this.itemClickListener != null && touchedIndex != -1 && touchedIndex != this.selectedIndex) {
                        this.selectedIndex = touchedIndex;
                        this.itemClickListener.onItemSelected(this.selectedIndex);
                    }
                    break;
                // Both UP and CANCEL click the item last chosen by a move, so releasing over a gap
                // still clicks the previous selection.
                case MotionEvent.ACTION_UP:
                    if(this.itemClickListener != null && this.selectedIndex != -1) {
                        this.itemClickListener.onItemClicked(null, this.selectedIndex);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if(this.itemClickListener != null && this.selectedIndex != -1) {
                        this.itemClickListener.onItemClicked(null, this.selectedIndex);
                    }
            }
        }

        int action = event.getActionMasked();
        // The reset runs even when the point is outside, so the next gesture always records a
        // fresh origin.
        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.downRecorded = false;
            this.moved = false;
        }

    }

    private boolean isPointOnScreenBounds(float x, float y) {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Strict comparisons, so a point exactly on an edge counts as outside.
        return x > location[0] && x < location[0] + this.getWidth() && y > location[1] && y < location[1] + this.getHeight();
    }

    private boolean isPointInsideLayout(float x, float y) {
        return x > 0.0F && x < this.getWidth() && y > 0.0F && y < this.getHeight();
    }

    private void cancelLongPressAlarm() {
        // Clearing this flag means a later ACTION_UP in onTouchEvent clicks only if longPressReady
        // is set.
        longPressTriggered = false;
        if(alarmTask != null) {
            alarmTask.cancelAlarm();
        }

    }

    private void startLongPressTimer(MotionEvent event) {
        if(alarmTask == null) {
            alarmTask = new AlarmTask();
        }

        // A single AlarmTask is reused. It keeps the down event, and any pending alarm is
        // cancelled before it is re-armed at 500ms, so repeated downs never stack alarms.
        alarmTask.mEvent = event;
        alarmTask.cancelAlarm();
        alarmTask.setAlarmListener(alarmListener);
        alarmTask.setTriggerTime(500L);
    }

    public boolean hasOverlappingRendering() {
        // Returning false lets alpha be applied to this view without an offscreen buffer.
        return false;
    }
}

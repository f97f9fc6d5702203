/*
 * Drags the floating switch by changing its margins and treats a touch released where it went down
 * as a tap that opens the close dialog.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cooperation.qzone.util.QZLog;

class SwitchDragListener implements View.OnTouchListener {
    /**
     * deltaX and deltaY hold the offset from the last move. downX and downY hold the touch point
     * recorded at ACTION_DOWN, in the view's own coordinates.
     */
    float deltaX;
    float deltaY;
    float downX;
    float downY;
    final FloatingSwitchView owner;

    SwitchDragListener(final FloatingSwitchView owner) {
        this.owner = owner;
        this.deltaY = 0.0f;
        this.downX = 0.0f;
        this.downY = 0.0f;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // These coordinates are relative to the touched view, so they stay near the down point as
        // the view follows the finger.
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        Label_0148:
        {
            // The action codes 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and
            // ACTION_MOVE.
            switch (motionEvent.getAction()) {
                default: {
                    break;
                }
                case 2: {
                    // A move that reports exactly the down point changes nothing.
                    if (this.downX == x && this.downY == y) {
                        break;
                    }
                    // Shifting the margins by the finger's offset from its down point inside the
                    // view moves the view by that amount, which puts the same spot back under the
                    // finger.
                    this.deltaX = x - this.downX;
                    this.deltaY = y - this.downY;
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.owner.imageView.getLayoutParams();
                    layoutParams.leftMargin = (int)(layoutParams.leftMargin + this.deltaX);
                    layoutParams.topMargin = (int)(layoutParams.topMargin + this.deltaY);
                    QZLog.i("DLNAControlSwitch", 4, new Object[] { "left = ", layoutParams.leftMargin, " top = ", layoutParams.topMargin });
                    // The margins are clamped so the view stays on screen. For example, with a
                    // 1080-pixel screen and a 240-pixel view, leftMargin is capped at 840.
                    if (layoutParams.leftMargin < 0) {
                        layoutParams.leftMargin = 0;
                    }
                    if (layoutParams.leftMargin > this.owner.screenWidth - this.owner.viewWidth) {
                        layoutParams.leftMargin = this.owner.screenWidth - this.owner.viewWidth;
                    }
                    if (layoutParams.topMargin < 0) {
                        layoutParams.topMargin = 0;
                    }
                    if (layoutParams.topMargin > this.owner.screenHeight - this.owner.viewHeight) {
                        layoutParams.topMargin = this.owner.screenHeight - this.owner.viewHeight;
                    }
                    this.owner.imageView.setLayoutParams(layoutParams);
                    break;
                }
                case 1: {
                    // A release without movement counts as a tap
                    if (this.downX == x && this.downY == y) {
                        this.owner.showCloseDialog();
                        break;
                    }
                    break;
                }
                case 0: {
                    // ACTION_DOWN leaves the switch and falls through to recording the down point
                    // below the labelled block.
                    break Label_0148;
                }
            }
            // Every event is consumed, so the view never passes touches on to views beneath it.
            return true;
        }
        this.downX = x;
        this.downY = y;
        return true;
    }
}

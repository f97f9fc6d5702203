/*
 * Closes the panel's keyboard on both touch down and touch up without consuming either event.
 */
package unnamed;

import android.view.MotionEvent;

class TouchListener implements DualTouchListener {
    final GuestInfoFooterPanel panel;

    TouchListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public boolean onTouchDown(MotionEvent motionEvent) {
        // Any touch closes the keyboard. Returning false leaves the event unconsumed.
        this.panel.hideKeyboard();
        return false;
    }

    /**
     * Hiding the keyboard again on release also closes it if it was opened after the press.
     */
    @Override
    public boolean onTouchUp(MotionEvent motionEvent) {
        this.panel.hideKeyboard();
        return false;
    }
}

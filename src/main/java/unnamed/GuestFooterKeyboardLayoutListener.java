/*
 * Runs on every global layout of the activity's window and works out whether the soft keyboard is
 * up from how much of the screen lies outside the visible frame. When that state changes, it
 * stores the new state in panel.keyboardShown. It then either scrolls the footer scroll view so
 * the question area stays visible or puts the view back at the top.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

class GuestFooterKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Activity activity;
    final GuestInfoFooterPanel panel;

    GuestFooterKeyboardLayoutListener(GuestInfoFooterPanel guestInfoFooterPanel, Activity activity) {
        this.panel = guestInfoFooterPanel;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Hidden height is the screen height minus the visible frame's height, for example 1920 -
        // 1200 = 720 px.
        int screenHeight = ViewUtils.getScreenHeight() - (rect.bottom - rect.top);
        // Counted as keyboard when it covers more than a third of the screen; 720 > 640.
        boolean visible = screenHeight > ViewUtils.getScreenHeight() / 3;
        InputMethodManager inputMethodManager = (InputMethodManager) this.panel.context.getSystemService("input_method");
        // Returns unless the state flips, that is, unless the keyboard was shown and is now gone
        // or was hidden and is now visible.
        if ((!this.panel.keyboardShown || visible) && (this.panel.keyboardShown || !visible)) {
            return;
        }
        this.panel.keyboardShown = visible;
        // Scroll distance: the hidden height minus the question layout (where the answer is typed) and a 10dp gap.
        int measuredHeight = (screenHeight - this.panel.questionLayout.getMeasuredHeight()) - ViewUtils.dpToPx(10.0f);
        // Scrolls only when the keyboard is up, the input edit text is the active input target and
        // the distance is positive; otherwise the view resets to scroll 0 with no padding.
        if (!visible || !inputMethodManager.isActive(GuestInfoFooterPanel.getInputEditText(this.panel)) || measuredHeight <= 0) {
            this.panel.scrollView.scrollTo(0, 0);
            this.panel.scrollView.setPadding(0, 0, 0, 0);
        } else {
            this.panel.scrollView.scrollTo(0, measuredHeight);
            // A negative bottom padding equal to the scroll makes room for the scrolled content.
            // For example, 720 - 300 (question layout) - 30 (10dp) = 390 gives scrollTo 390 and a
            // bottom padding of -390.
            this.panel.scrollView.setPadding(0, 0, 0, -measuredHeight);
        }
        QZLog.i("GuestInfoPanel", "the distance to scroll = " + measuredHeight);
    }
}

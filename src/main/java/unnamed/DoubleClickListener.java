/*
 * Turns single clicks into double-click events using the binder's shared state. Clicks are ignored
 * when no callback is set or the callback blocks them.
 */
package unnamed;

import android.view.View;

class DoubleClickListener implements View.OnClickListener {
    final DoubleClickBinder binder;
    final View view;

    DoubleClickListener(DoubleClickBinder binder, View view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (binder.callback != null && !binder.callback.shouldBlockClick(this.view)) {
            long currentTime = System.currentTimeMillis();
            // Times are in milliseconds. lastClickTime starts at 0, so a first click only records
            // its time.
            if (currentTime - binder.lastClickTime <= DoubleClickBinder.DOUBLE_CLICK_INTERVAL) {
                binder.callback.onDoubleClick(this.view);
                // Resetting to 0 makes a third quick click start a new pair instead of firing
                // again.
                binder.lastClickTime = 0L;
            } else {
                binder.lastClickTime = currentTime;
            }
        }
    }
}

/*
 * Installs a click listener on a view and holds the callback and last-click time that the listener
 * reads and updates.
 */
package unnamed;

import android.view.View;

public class DoubleClickBinder {

    DoubleClickCallback callback;
    public static final int DOUBLE_CLICK_INTERVAL = 1000;
    long lastClickTime;

    public DoubleClickBinder(View view) {
        view.setOnClickListener(new DoubleClickListener(this, view));
    }

    public void setCallback(DoubleClickCallback callback) {
        this.callback = callback;
    }
}

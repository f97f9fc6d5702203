/*
 * Watches layout changes of a view under the tab title bar and derives a plugin-loading flag from
 * its bounds. It writes the flag to the activity only when the value differs.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneTabTitleBarActivity;

public class TitleBarLayoutChangeListener implements View.OnLayoutChangeListener {
    final QZoneTabTitleBarActivity activity;

    public TitleBarLayoutChangeListener(QZoneTabTitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Callbacks with unchanged bounds are ignored.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // Fails only when the old bounds are all zero and the new ones all non-zero, which
            // skips the first real layout.
            if (oldLeft != 0 || oldRight != 0 || oldTop != 0 || oldBottom != 0 || left == 0 || right == 0 || top == 0 || bottom == 0) {
                boolean loading = false;
                // Taken together, loading is true when the view moved up and shrank, or its top is
                // above titlebar height minus 5; with height 100, a top of 90 sets loading.
                if ((top < oldTop && bottom < oldBottom) || (top == oldTop && top < QZoneTabTitleBarActivity.getTitleBarTotalHeight(activity) - 5 && (right != oldRight || bottom != oldBottom))) {
                    loading = true;
                } else if (top < QZoneTabTitleBarActivity.getTitleBarTotalHeight(activity) - 5) {
                    loading = true;
                }

                if (QZoneTabTitleBarActivity.isPluginLoading(activity) != loading) {
                    QZoneTabTitleBarActivity.setPluginLoading(activity, loading);
                }
            }
        }
    }
}

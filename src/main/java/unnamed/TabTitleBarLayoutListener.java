/*
 * Watches layout changes of a tab title bar activity's view to decide whether the activity is in
 * multi-screen mode. A change counts only when the bounds really moved and either the old bounds
 * were not all zero or some new edge is zero. The mode comes from the new and old top and bottom,
 * compared with the activity's original top minus a margin of 5. When the result differs from the
 * stored mode, it is saved and passed to the multi-screen listener.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneTabTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class TabTitleBarLayoutListener implements View.OnLayoutChangeListener {
    final QZoneTabTitleBarActivity activity;

    public TabTitleBarLayoutListener(QZoneTabTitleBarActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For example, going from all-zero old bounds to (0,100,1080,2000) passes because left is
        // 0, while going to (10,100,1080,2000) is skipped.
        if ((left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) && ((oldLeft != 0 || oldRight != 0 || oldTop != 0 || oldBottom != 0) || left == 0 || right == 0 || top == 0 || bottom == 0)) {
            // A layout that shrank or moved above the original top means split-screen mode
            boolean isMultiScreenNew;
            // Top and bottom both moving up counts as multi-screen at once.
            if (top < oldTop && bottom < oldBottom) {
                isMultiScreenNew = true;
            } else if (top != oldTop || top >= QZoneTabTitleBarActivity.getOriginalTop(this.activity) - 5 || (right == oldRight && bottom == oldBottom)) {
                isMultiScreenNew = top < QZoneTabTitleBarActivity.getOriginalTop(this.activity) - 5;
            } else {
                // Reached only when top is unchanged and below the threshold while right or bottom
                // changed.
                isMultiScreenNew = true;
            }
            // Only a real change of mode is stored and reported, so repeated layouts in the same
            // mode do not call the listener again.
            if (QZoneTabTitleBarActivity.isMultiScreen(this.activity) != isMultiScreenNew) {
                QZoneTabTitleBarActivity.setMultiScreen(this.activity, isMultiScreenNew);
                if (QZoneTabTitleBarActivity.getMultiScreenListener(this.activity) != null) {
                    // The listener receives the value that was just stored.
                    QZoneTabTitleBarActivity.getMultiScreenListener(this.activity).onChangeMultiScreen(QZoneTabTitleBarActivity.isMultiScreen(this.activity));
                }
            }
        }
    }
}

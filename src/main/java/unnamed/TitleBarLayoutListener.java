/*
 * Watches a view's layout changes and decides whether the activity's title should be faded. The
 * activity's faded state is written only when the decision differs from it.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneTitleBarActivity;

public class TitleBarLayoutListener implements View.OnLayoutChangeListener {
    final QZoneTitleBarActivity titleBarActivity;

    public TitleBarLayoutListener(QZoneTitleBarActivity activity) {
        super();
        this.titleBarActivity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Nothing happens unless at least one edge moved.
        if(left != oldLeft || (right != oldRight) || top != oldTop || bottom != oldBottom) {
            // skip the first layout pass, where the old bounds are empty and the new ones are complete
            if(oldLeft == 0 && oldRight == 0 && oldTop == 0 && oldBottom == 0) {
                // A first pass with any zero edge, such as top 0, is not skipped and is judged
                // like any other change.
                if(left != 0 && right != 0 && top != 0 && bottom != 0) {
                    return;
                }
            }

            // When none of the conditions below hold, fade stays false and the title is set back
            // to unfaded.
            boolean fade = false;
            // Both top and bottom moved up.
            if(top < oldTop && bottom < oldBottom) {
                fade = true;
            }
            else if(top == oldTop && top < QZoneTitleBarActivity.getTitleBarHeight(this.titleBarActivity) - 5 && (right != oldRight || bottom != oldBottom)) {
                fade = true;
            }
            else if(top < QZoneTitleBarActivity.getTitleBarHeight(this.titleBarActivity) - 5) {
                fade = true;
            }

            // Compares first so that setTitleFaded is called only on a real change.
            if(QZoneTitleBarActivity.isTitleFaded(this.titleBarActivity) != fade) {
                QZoneTitleBarActivity.setTitleFaded(this.titleBarActivity, fade);
            }
        }
    }
}

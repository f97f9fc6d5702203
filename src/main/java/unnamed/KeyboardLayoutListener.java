/*
 * Global layout callback that infers the soft keyboard state from how far the layout height has
 * moved from the activity's stable height. It shows or hides the bottom panel to match and records
 * the height seen on each pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.syteria.common.activities.base.PhotoActivity;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PhotoActivity activity;
    final RelativeLayout layout;

    public KeyboardLayoutListener(PhotoActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        PhotoActivity.measureContentHeight(activity);
        int currentHeight = layout.getHeight();
        int stableHeightVal = PhotoActivity.getStableHeight(activity);
        int heightDiff = stableHeightVal - currentHeight;
        // Heights are in pixels. For example, stable 1800 and current 1000 give 800 > 150, which
        // is read as the keyboard being shown.
        if (heightDiff > 150) {
            activity.bottomPanel.requestLayout();
            activity.bottomPanel.setVisibility(View.VISIBLE);
            activity.onKeyboardShown();
            PhotoActivity.resetKeyboardState(activity);
        } else if (currentHeight - PhotoActivity.getStableHeight(activity) > 150
                && !activity.emoticonPanelShown && !activity.fontPanelShown) {
            // Reached only when the layout is more than 150 taller than stable and neither the
            // emoticon nor the font panel is open. An open panel therefore keeps the bottom panel
            // visible.
            activity.bottomPanel.setVisibility(View.INVISIBLE);
            activity.onKeyboardHidden();
        }
        // Stored on every pass, whichever branch ran.
        PhotoActivity.setLastHeight(activity, currentHeight);
    }
}

/*
 * Global-layout listener that measures how much of the window lies below the visible display frame
 * and resizes the feed action panel to match. Each pass stores that gap via setNavbarHeight,
 * subtracts the navigation bar height to get the input method height, and stops if it equals the
 * last height seen. Otherwise it may substitute the current input method height on devices flagged
 * by SystemUtil, records the value as the last height, and passes the content height plus that
 * height (plus the gap when hasNavbar) to updatePanelHeight.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.util.SystemUtil;

import mqq.app.MobileQQ;

public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FeedActionPanelActivity activity;

    public KeyboardHeightListener(FeedActionPanelActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        FeedActionPanelActivity.getContentView(this.activity).getWindowVisibleDisplayFrame(rect);
        int height = FeedActionPanelActivity.getContentView(this.activity).getHeight();
        int rootHeight = FeedActionPanelActivity.getContentView(this.activity).getRootView().getHeight();
        // Example: root height 1920 and a visible frame bottom of 1100 give a stored gap of 820.
        FeedActionPanelActivity.setNavbarHeight(this.activity, rootHeight - rect.bottom);
        // Continuing the example, a navigation bar height of 120 gives an input method height of
        // 820 - 120 = 700.
        FeedActionPanelActivity.setInputMethodHeight(this.activity, FeedActionPanelActivity.getNavbarHeight(this.activity) - FeedActionPanelActivity.getNavigationBarHeight((Activity) this.activity));
        QZLog.print("FeedActionPanelActivity", 2, "Navbar height : " + FeedActionPanelActivity.getNavbarHeight(this.activity) + "inputMethodHeight height : " + FeedActionPanelActivity.getInputMethodHeight(this.activity) + " hasNavi : " + FeedActionPanelActivity.hasNavbar(this.activity));
        // The early return on an unchanged height avoids resizing the panel on every layout pass.
        if(FeedActionPanelActivity.getLastInputMethodHeight(this.activity) == FeedActionPanelActivity.getInputMethodHeight(this.activity)) {
            return;
        }

        if(SystemUtil.needsInputHeightFix()) {
            FeedActionPanelActivity.setInputMethodHeight(this.activity, FeedActionPanelActivity.getCurrentInputMethodHeight(this.activity));
        }

        FeedActionPanelActivity.setLastInputMethodHeight(this.activity, FeedActionPanelActivity.getInputMethodHeight(this.activity));
        // Example: content height 1000 and input method height 700 give 1700, or 2520 when
        // hasNavbar adds the gap of 820.
        int totalHeight = FeedActionPanelActivity.hasNavbar(this.activity) ? FeedActionPanelActivity.getInputMethodHeight(this.activity) + height + FeedActionPanelActivity.getNavbarHeight(this.activity) : FeedActionPanelActivity.getInputMethodHeight(this.activity) + height;
        QZLog.print("FeedActionPanelActivity", 2, "inputMethodHeight = " + FeedActionPanelActivity.getInputMethodHeight(this.activity) + " totalHeight height : " + totalHeight);
        FeedActionPanelActivity.updatePanelHeight(this.activity, totalHeight);
    }
}

/*
 * Title bar that fades as the list scrolls. It derives a distance from the top of the second list
 * child, sets the fade range once, updates its items and computes the new alpha. After each alpha
 * computation, intent parse or range change, it makes the title view visible and clears the title
 * background.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.module.feedcomponent.detail.FeedDetailView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.widget.FillLinearLayout;
import com.syteria.widget.LinerLayoutForListViewItem;
import com.tencent.widget.AbsListView;

import cooperation.qzone.util.QZLog;

/**
 * 处理titlebar的fade效果
 */
public class TimelineFadingTitleBar extends TimelineTitleView {

    public TimelineFadingTitleBar(@NonNull FeedPagerHost host) {
        super(host);
    }

    @Override
    public int computeAlphaFromList(int distance, AbsListView absListView, int oldAlpha) {
        int tmpDistance = 0;
        if (absListView != null && absListView.getChildCount() != 0) {
            // Only the second child is inspected. When distance is 0 or less and that child is one
            // of the listed layout or feed views, its top is used; in every other case the fixed
            // -10000 is used.
            View view = absListView.getChildAt(1);
            if (distance <= 0 && (view instanceof LinerLayoutForListViewItem || view instanceof FillLinearLayout
                    || view instanceof FrameLayout || view instanceof RelativeLayout
                    || view instanceof FeedDetailView || view instanceof FeedView || view instanceof LinearLayout)) {
                tmpDistance = view.getTop() + getTopOffset() - oldAlpha;
            } else {
                tmpDistance = -10000;
            }

            // Computed once and kept while positive. Example: oldAlpha plus title bottom 100 gives
            // 150, and dimensions 40 and 20 give (150 + 40 - 20) / 2 = 85.
            if (scrollFadeRange <= 0) {
                scrollFadeRange = (int) ((oldAlpha + getTitleBottomOnScreen()) * 3 / 2 + getResources().getDimension(2131297021) - getResources().getDimension(2131296792)) / 2;
                if (QZLog.isColorLevel()) {
                    QZLog.d("QzoneBaseTitle", 2, "mCompleteFadePosition:" + scrollFadeRange);
                }
            }
        }
        // With a null or empty list, tmpDistance stays 0, so the items update with 0 and the alpha
        // depends only on half the current fade range.
        updateItems(-1 * tmpDistance);
        // Example: a range of 170 and a tmpDistance of -200 give computeAlpha(-(85 - 200)) =
        // computeAlpha(115).
        currentFadeAlpha = computeAlpha(-(scrollFadeRange / 2 + tmpDistance));
        showGuideIfNeeded();
        return currentFadeAlpha;
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        showGuideIfNeeded();
    }

    private void showGuideIfNeeded() {
        getTitleView().setVisibility(View.VISIBLE);
        setTitleBackground((Drawable) null);
    }

    @Override
    public void setRange(int minRange, int maxRange) {
        super.setRange(minRange, maxRange);
        showGuideIfNeeded();
    }
}

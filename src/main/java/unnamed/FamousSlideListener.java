/*
 * Animation callback that turns a horizontal position into a progress clamped to 0..1 and passes
 * it to the fragment's title bar as its maximum scale.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;
import com.syteria.util.ViewUtils;

public class FamousSlideListener implements AnimationCallback {
    final QZoneFamousSpaceHomePageFragment fragment;

    public FamousSlideListener(QZoneFamousSpaceHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isEnabled(int startX, int startY, int endY) {
        return true;
    }

    @Override
    public float computeProgress(int x, int startY, int endY) {
        float progress;
        if (fragment.headerController == null) {
            progress = 0.0f;
        } else {
            float width = ViewUtils.dpToPx(44.0f);
            // Progress starts at 60% of the header height and reaches 1 after 44 dp more. For
            // example, with a 200 px header and 44 dp as 88 px, x 164 gives (164 - 120) / 88 =
            // 0.5.
            progress = (x - ((AlbumHeaderPanel) fragment.headerController).getHeaderHeight() * 0.6f) / width;
            if (progress <= 0.0f) {
                progress = 0.0f;
            } else if (progress >= 1.0f) {
                progress = 1.0f;
            }
        }
        return progress;
    }

    @Override
    public void applyProgress(View view, float progress, int startX, float startY) {
        ((DateTimePickerView) QZoneFamousSpaceHomePageFragment.titleBarOf(fragment)).setMaxScale(progress);
    }
}

/*
 * Drives the activity's pop view from a spring. Each update passes the spring's current value to
 * setPopViewProgress, and when the spring settles at its lower end the warning popup is dismissed.
 */
package unnamed;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;
import com.syteria.util.ViewUtils;

public class VisitorTabSpringListener extends SimpleSpringListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabSpringListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpringActivate(Spring SpringInstance) {
        // On activation the bubble scales about a point 20dp in from its top-left corner.
        ViewUtils.setPivotX(QzoneMyVisitorTabActivity.getPopView(this.activity), ViewUtils.dpToPx(20.0f));
        ViewUtils.setPivotY(QzoneMyVisitorTabActivity.getPopView(this.activity), ViewUtils.dpToPx(0.0f));
    }

    @Override
    public void onSpringUpdate(Spring SpringInstance) {
        this.activity.setPopViewProgress((float) SpringInstance.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(Spring SpringInstance) {
        // An end value under 1.0E-4 counts as zero, so a spring that came to rest heading to 0.0
        // closes the popup while one ending at 1.0 leaves it open; a null spring does nothing.
        if (SpringInstance != null && SpringInstance.getEndValue() < 1.0E-4d) {
            QzoneMyVisitorTabActivity.getRedPocketWarnPopWindow(this.activity).dismissSafely();
        }
    }
}

package unnamed;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;
import com.syteria.util.ViewUtils;

public class VisitorTabSpringListener extends SpringEventListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabSpringListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpringActivate(SpringInstance SpringInstance) {
        // On activation the popup content gets a 20dp top offset and a 0dp bottom offset.
        ViewUtils.setTopOffset(QzoneMyVisitorTabActivity.getPopupContentView(this.activity), ViewUtils.dpToPx(20.0f));
        ViewUtils.setBottomOffset(QzoneMyVisitorTabActivity.getPopupContentView(this.activity), ViewUtils.dpToPx(0.0f));
    }

    @Override
    public void onSpringUpdate(SpringInstance SpringInstance) {
        // The spring's current value is passed on as the popup's progress.
        this.activity.onSpringProgress((float) SpringInstance.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(SpringInstance SpringInstance) {
        // An end value below 1e-4 counts as zero. The window closes only when the spring rests at
        // that end, and a null spring is ignored.
        if (SpringInstance != null && SpringInstance.getEndValue() < 1.0E-4d) {
            QzoneMyVisitorTabActivity.getPopupWindow(this.activity).dismissQuietly();
        }
    }
}

package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasVideoView$OnControllerVisibilityListener;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Controller visibility change callback.
 * Stores the new visibility in the activity and updates the indicator.
 */
public class VisibilityChangeListener implements CanvasVideoView$OnControllerVisibilityListener {
    final QZoneCanvasActivity activity;

    public VisibilityChangeListener(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The controller-shown flag simply mirrors the controller's visibility.
        if (visible) {
            QZoneCanvasActivity.setControllerShown(activity, true);
        } else {
            QZoneCanvasActivity.setControllerShown(activity, false);
        }
        // The indicator is recomputed from both stored flags, the same call the scroll listener
        // makes, so it reflects the latest value of each.
        QZoneCanvasActivity.refreshIndicator(
                activity,
                QZoneCanvasActivity.getControllerShown(activity),
                QZoneCanvasActivity.isImageReady(activity));
    }
}

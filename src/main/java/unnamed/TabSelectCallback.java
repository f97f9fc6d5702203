package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Callback for the component at a given index finishing its load.
 * Records the loaded index and triggers report callbacks.
 */
public class TabSelectCallback implements ComponentLoadCallback {
    final QZoneCanvasActivity activity;
    final int tabIndex;

    public TabSelectCallback(QZoneCanvasActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onComponentLoaded() {
        // Only index 1 triggers the picture-show report, and it does so on every load callback for
        // that index.
        if (tabIndex == 1) {
            QZoneCanvasActivity.reportPicNum(activity);
        }

        QZoneCanvasActivity.getImageLoadedMap(activity).put(tabIndex, true);

        // Checked after this index is recorded, so the first-screen check already counts it.
        if (QZoneCanvasActivity.isFirstScreenFull(activity)) {
            QZoneCanvasActivity.reportImagesLoaded(activity);
        }
    }
}

package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Initializes post-load layout: fills bottom components,
 * schedules bottom layout animation, sets up overlay, and registers preDraw listener.
 */
class InitViewsRunnable implements Runnable {
    final CanvasCoverImageListener parent;

    InitViewsRunnable(CanvasCoverImageListener parent) {
        this.parent = parent;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Order: bottom components are filled before the bottom layout is scheduled, and the
        // pre-draw listener is added last.
        QZoneCanvasActivity.addBottomComponents(parent.activity);
        QZoneCanvasActivity.postBottomAnimation(parent.activity);
        QZoneCanvasActivity.setupOverlayImage(parent.activity);
        QZoneCanvasActivity.addPreDrawListener(parent.activity);
    }
}

/*
 * Swaps the canvas pager in for the background layout after the cover image loads;
 * CanvasCoverImageListener posts it with an 800 ms delay.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Shows the image by making the ViewPager visible
 * and hiding the background layout.
 */
class CanvasPagerShowRunnable implements Runnable {
    final CanvasCoverImageListener parent;

    CanvasPagerShowRunnable(CanvasCoverImageListener parent) {
        this.parent = parent;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneCanvasActivity.getViewPager(parent.activity).setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the background's layout space, so the surrounding
        // layout does not shift.
        QZoneCanvasActivity.getBackgroundLayout(parent.activity).setVisibility(View.INVISIBLE);
    }
}

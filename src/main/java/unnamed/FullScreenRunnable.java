/*
 * Puts the canvas activity's window into full-screen mode, hiding the status bar, whenever this
 * runnable is run.
 */
package unnamed;

import android.view.WindowManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Hide the status bar for full-screen mode.
 */
public class FullScreenRunnable implements Runnable {
    final QZoneCanvasActivity activity;

    public FullScreenRunnable(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Passing the flag as both value and mask sets only FLAG_FULLSCREEN and leaves every other
        // window flag unchanged.
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

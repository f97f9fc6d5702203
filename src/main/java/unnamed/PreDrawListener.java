package unnamed;

import android.view.ViewTreeObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * View tree observer pre-draw listener for the entrance animation sequence:
 * - Draw step 0: Start the image animation from the target view's screen position and size
 * - Draw step 1: Nothing
 * - Draw step 2+: Remove the listener
 */
public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final QZoneCanvasActivity activity;
    /**
     * Counts onPreDraw calls; it only grows and is never reset.
     */
    int drawStep;

    public PreDrawListener(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.drawStep = 0;
    }

    @Override
    public boolean onPreDraw() {
        int step = drawStep;
        drawStep = step + 1;
        switch (step) {
            case 0:
                int[] location = new int[2];
                // Step 0 reads the target view's screen position and size at its first draw.
                QZoneCanvasActivity.getTargetImageView(activity)
                        .getLocationOnScreen(location);
                QZoneCanvasActivity.startImageAnimation(
                        activity,
                        location[0],
                        location[1],
                        QZoneCanvasActivity.getTargetImageView(activity).getWidth(),
                        QZoneCanvasActivity.getTargetImageView(activity).getHeight());
                break;
            case 1:
                break;
            // Removal happens on the third call; the second draw passes untouched.
            default:
                // Removal goes through the target image view's observer.
                QZoneCanvasActivity.getTargetImageView(activity)
                        .getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                break;
        }
        // Always true, so no draw is ever cancelled.
        return true;
    }
}

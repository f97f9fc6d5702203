/*
 * Deferred scroll step for a panorama view: the view and the x and y offsets are fixed at
 * construction, and run passes them to the view's static scrollPanorama.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasPanoramaView;

import mqq.app.MobileQQ;

public class CanvasPanoramaScrollTask implements Runnable {
    public CanvasPanoramaScrollTask(CanvasPanoramaView view, int offsetX, int offsetY) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        CanvasPanoramaView.scrollPanorama(this.view, this.offsetX, this.offsetY);
    }

    final CanvasPanoramaView view;
    final int offsetX;
    final int offsetY;
}

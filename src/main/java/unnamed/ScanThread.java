package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.FaceFocusAnimateSurfaceView;

import mqq.app.MobileQQ;

/**
 * Redraws the view once per frame interval while no face is seen, so the scan gradient moves down
 * the canvas; stops when told to.
 */
public class ScanThread extends Thread {
    final FaceFocusAnimateSurfaceView view;
    private volatile boolean running;

    public ScanThread(FaceFocusAnimateSurfaceView view) {
        this.view = view;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** What changes before each frame is drawn; the scan itself only redraws. */
    protected void step() {
    }

    @Override
    public void run() {
        while (this.running) {
            long start = System.currentTimeMillis();
            step();
            FaceFocusAnimateSurfaceView.runDrawFrame(this.view);
            try {
                Thread.sleep(Math.max(0L, FaceFocusAnimateSurfaceView.getFrameInterval(this.view) - (System.currentTimeMillis() - start)));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}

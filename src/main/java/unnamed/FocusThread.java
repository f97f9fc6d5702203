package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.FaceFocusAnimateSurfaceView;

/**
 * Keeps the focused rings turning after the intro, one step per frame interval, until told to
 * stop: the outer arcs and triangles turn back, the sweep arcs and inner arcs forward, at the
 * 4 : 2 : 1 speeds of the intro spin.
 */
public class FocusThread extends ScanThread {

    public FocusThread(FaceFocusAnimateSurfaceView view) {
        super(view);
    }

    @Override
    protected void step() {
        FaceFocusAnimateSurfaceView.decreaseFirstArcStart(this.view, 2.0f);
        FaceFocusAnimateSurfaceView.decreaseFirstArcEnd(this.view, 2.0f);
        FaceFocusAnimateSurfaceView.decreaseSecondArcStart(this.view, 2.0f);
        FaceFocusAnimateSurfaceView.decreaseSecondArcEnd(this.view, 2.0f);
        FaceFocusAnimateSurfaceView.decreaseFirstTriangleAngle(this.view, 2.0f);
        FaceFocusAnimateSurfaceView.decreaseSecondTriangleAngle(this.view, 2.0f);
        FaceFocusAnimateSurfaceView.increaseSweepArc1Start(this.view, 1.0f);
        FaceFocusAnimateSurfaceView.increaseSweepArc1End(this.view, 1.0f);
        FaceFocusAnimateSurfaceView.increaseSweepArc2Start(this.view, 1.0f);
        FaceFocusAnimateSurfaceView.increaseSweepArc2End(this.view, 1.0f);
        FaceFocusAnimateSurfaceView.increaseThinArc1Start(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThinArc1End(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThinArc2Start(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThinArc2End(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThinArc3Start(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThinArc3End(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThickArc1Start(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThickArc1End(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThickArc2Start(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThickArc2End(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThickArc3Start(this.view, 0.5f);
        FaceFocusAnimateSurfaceView.increaseThickArc3End(this.view, 0.5f);
    }
}

package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.FaceFocusAnimateSurfaceView;

import mqq.app.MobileQQ;

/**
 * One step of the focus intro: setCoordinate posts it once per frame delay, and each run plays the
 * step at the view's frame index, then moves the index on.
 */
public class FrameRunnable implements Runnable {
    final FaceFocusAnimateSurfaceView view;

    public FrameRunnable(FaceFocusAnimateSurfaceView view) {
        this.view = view;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        switch (FaceFocusAnimateSurfaceView.getFrameIndex(this.view)) {
            case 0:
                FaceFocusAnimateSurfaceView.runAnimateRingIn(this.view);
                break;
            case 1:
                FaceFocusAnimateSurfaceView.runAnimateRingExpand(this.view);
                break;
            case 2:
                FaceFocusAnimateSurfaceView.runAnimateInnerRingExpand(this.view);
                break;
            case 3:
                FaceFocusAnimateSurfaceView.runAnimateRingShrink(this.view);
                break;
            case 4:
                FaceFocusAnimateSurfaceView.runAnimateSweepRadiusShrink(this.view);
                break;
            case 5:
                FaceFocusAnimateSurfaceView.runAnimateInnerRingShrink(this.view);
                break;
            case 6:
                FaceFocusAnimateSurfaceView.runAnimateSweepRadiusGrow(this.view);
                break;
            case 7:
                FaceFocusAnimateSurfaceView.runAnimateRingRestore(this.view);
                break;
            case 8:
                FaceFocusAnimateSurfaceView.runAnimateSweepRadiusRestore(this.view);
                break;
            case 9:
                FaceFocusAnimateSurfaceView.runAnimateInnerRingRestore(this.view);
                break;
            case 10:
                FaceFocusAnimateSurfaceView.runHoldBeforeSpin(this.view);
                break;
            case 11:
                FaceFocusAnimateSurfaceView.runHoldSpinStart(this.view);
                break;
            case 12:
                FaceFocusAnimateSurfaceView.runAnimateRingSpin(this.view);
                break;
            case 13:
                FaceFocusAnimateSurfaceView.runAnimateColorFade(this.view);
                break;
            case 14:
                FaceFocusAnimateSurfaceView.runAnimateBlurIn(this.view);
                break;
            case 15:
                FaceFocusAnimateSurfaceView.runAnimateBlurOut(this.view);
                break;
            case 16:
                FaceFocusAnimateSurfaceView.runHoldAfterBlur(this.view);
                break;
            case 17:
                FaceFocusAnimateSurfaceView.runHoldFocusedRing(this.view);
                break;
            case 18:
                FaceFocusAnimateSurfaceView.runHoldFocusedHalo(this.view);
                break;
            case 19:
                FaceFocusAnimateSurfaceView.runHoldFocusedCenter(this.view);
                break;
            case 20:
                FaceFocusAnimateSurfaceView.runHoldBeforeFocusThread(this.view);
                break;
            case 21:
                FaceFocusAnimateSurfaceView.runStartFocusThread(this.view);
                break;
            case 22:
                FaceFocusAnimateSurfaceView.runHoldAfterFocusThread(this.view);
                break;
            default:
                break;
        }
        FaceFocusAnimateSurfaceView.incrementFrameIndex(this.view);
    }
}

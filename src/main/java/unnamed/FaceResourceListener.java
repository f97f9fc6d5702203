/*
 * Tracks the download of two face resources, indexed 0 and 1, for a FaceScanner. Each resource's
 * progress is kept in a field, and their mean is reported to the scanner's init listener. Once
 * both resources are marked ready on the scanner, the engine is initialised with the activity.
 * Errors reach the init listener with only their second argument.
 */
package unnamed;

import android.app.Activity;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;
import com.tencent.mobileqq.ar.IArFaceResourceListener;

import mqq.app.MobileQQ;

public class FaceResourceListener implements IArFaceResourceListener {
    /**
     * Percent progress of resources 0 and 1. Each field is set to 100 when its resource reports
     * ready, and both feed the average in onProgress.
     */
    private int firstProgress;
    private int secondProgress;
    final FaceScanner scanner;
    final Activity activity;

    public FaceResourceListener(FaceScanner paramFaceScanner, Activity paramActivity) {
        scanner = paramFaceScanner;
        activity = paramActivity;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Every call, whatever the index, reaches the readiness check below. Because of this,
     * initEngine runs on each call made after both flags are set.
     */
    public void onResourceReady(int paramInt) {
        switch (paramInt) {
            default:
                break;
            case 0:
                FaceScanner.setFirstResourceReady(this.scanner, true);
                this.firstProgress = 100;
                break;
            case 1:
                FaceScanner.setSecondResourceReady(this.scanner, true);
                this.secondProgress = 100;
        }
        // both resources are ready: initialize the scanner
        if ((FaceScanner.isFirstResourceReady(this.scanner)) && (FaceScanner.isSecondResourceReady(this.scanner))) {
            FaceScanner.initEngine(this.scanner, this.activity);
        }
    }

    public void onProgress(int paramInt1, int paramInt2) {
        switch (paramInt1) {
            default:
                break;
            case 0:
                this.firstProgress = paramInt2;
                break;
            case 1:
                this.secondProgress = paramInt2;
        }
        // For example, 40 and 70 give (70 + 40) / 2 = 55. Integer division drops the half, so 40
        // and 71 also give 55.
        paramInt1 = (this.secondProgress + this.firstProgress) / 2;
        if (FaceScanner.getInitListener(this.scanner) != null) {
            FaceScanner.getInitListener(this.scanner).onProgress(paramInt1);
        }
    }

    /**
     * The first argument is not passed on.
     */
    public void onError(int paramInt1, int paramInt2) {
        if (FaceScanner.getInitListener(this.scanner) != null) {
            FaceScanner.getInitListener(this.scanner).onError(paramInt2);
        }
    }
}

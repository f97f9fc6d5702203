package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A single tap on the video's controls, once no second tap followed: the controls go if they
 * show and come back if they don't.
 */
public class OperationSingleTapRunnable implements Runnable {
    final OperationTouchListener listener;

    public OperationSingleTapRunnable(OperationTouchListener listener) {
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.listener.video.operationContainer.getVisibility() == View.VISIBLE) {
            this.listener.video.fadeOutController();
        } else {
            this.listener.video.fadeInController();
        }
    }
}

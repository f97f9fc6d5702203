/*
 * Runs the flash refresh of a FlashCellTextView from the message queue, holding the view only
 * weakly so pending messages do not keep it alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.flashnickname.ui.FlashCellTextView;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

/**
 * Handler that forwards message 1 to a weakly held FlashCellTextView.
 */
public class FlashCellHandler extends Handler {
    /**
     * Set once in the constructor, so the null check later only guards this initial value.
     */
    WeakReference viewRef = null;

    public FlashCellHandler(FlashCellTextView view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.viewRef = new WeakReference(view);
    }

    @Override
    public void handleMessage(Message msg) {
        FlashCellTextView view;
        if (this.viewRef == null || msg == null) {
            return;
        }
        // The view may already have been collected; such messages are dropped.
        if ((view = (FlashCellTextView) this.viewRef.get()) == null) {
            return;
        }
        // Only what == 1 calls refreshFlash; every other code is ignored.
        switch (msg.what) {
            case 1:
                view.refreshFlash();
                return;
            default:
                return;
        }
    }
}

/*
 * Handler that starts the flash scroll on a FlashCellTextView when it receives message 1. It holds
 * the view only weakly, so queued messages do not keep it in memory.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.personalize.flashnickname.ui.FlashCellTextView;

import java.lang.ref.WeakReference;

public class WeakViewHandler extends Handler {
    WeakReference viewRef = null;

    public WeakViewHandler(FlashCellTextView weakReference) {
        viewRef = new WeakReference(weakReference);
    }

    @Override
    public void handleMessage(Message message) {
        if (viewRef != null && message != null) {
            FlashCellTextView weakReference = (FlashCellTextView) viewRef.get();
            // Messages arriving after the view has been collected, and any code other than 1, are
            // ignored.
            if (weakReference != null) {
                switch (message.what) {
                    case 1:
                        weakReference.startFlashScroll();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}

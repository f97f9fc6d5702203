package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenControllerView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenControllerView$MessageHandler$1;

import java.lang.ref.WeakReference;

/**
 * Runs controller messages for the full-screen controller view on the given looper and holds the
 * view only weakly, so a queued message does not keep a released view alive. Sends are refused
 * once the view, its media player or its handler thread is gone. Message 1 posts a view runnable
 * to the UI thread, 2 is a progress tick that reschedules itself, 3 reads the position, and 4
 * tears down the player reference, the queue and the thread.
 */
public class ControllerMessageHandler extends Handler {
    private final WeakReference viewRef;

    public ControllerMessageHandler(Looper looper, QzoneVideoRecommendFullScreenControllerView view) {
        super(looper);
        this.viewRef = new WeakReference(view);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        QzoneVideoRecommendFullScreenControllerView view = (QzoneVideoRecommendFullScreenControllerView) this.viewRef.get();
        // Returning false follows Handler's contract for a message that was not queued, so callers
        // see the send as failed.
        if (view == null || view.mediaPlayer == null) {
            return false;
        }
        // A missing or dead handler thread could not deliver the message, so the message is
        // dropped here.
        if (QzoneVideoRecommendFullScreenControllerView.getHandlerThread(view) == null || !QzoneVideoRecommendFullScreenControllerView.getHandlerThread(view).isAlive()) {
            return false;
        }
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    @Override
    public void handleMessage(Message msg) {
        int pos = 0;
        QzoneVideoRecommendFullScreenControllerView view = (QzoneVideoRecommendFullScreenControllerView) this.viewRef.get();
        // The view may have been collected or released while the message waited in the queue.
        if (view == null || view.mediaPlayer == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenControllerView$MessageHandler$1(this, view));
                return;
            case 2:
                // While playback is in progress, the position comes from the view. After
                // completion, progress is updated with the duration, and the duration is stored on
                // the view only when it is positive.
                if (!view.mediaPlayer.isPlayComplete()) {
                    pos = QzoneVideoRecommendFullScreenControllerView.currentPosition(view);
                } else {
                    int duration = view.mediaPlayer.getDuration();
                    if (duration > 0) {
                        view.duration = duration;
                    }
                    pos = view.updateProgress(duration);
                }
                // Ticks continue only while the controller is showing and no drag is under way;
                // otherwise a new message 2 must restart them.
                if (!QzoneVideoRecommendFullScreenControllerView.isDragging(view) && view.showing) {
                    msg = obtainMessage(2);
                    // The delay lines the next tick up with the next whole second of playback: at
                    // pos 2350 it is 1000 - 350 = 650 ms.
                    sendMessageDelayed(msg, (long) (1000 - (pos % 1000)));
                    return;
                }
                return;
            case 3:
                QzoneVideoRecommendFullScreenControllerView.currentPosition(view);
                return;
            case 4:
                // Once the player is cleared under the view's lock, later sends and messages stop
                // at the player check.
                synchronized (QzoneVideoRecommendFullScreenControllerView.getLock(view)) {
                    view.mediaPlayer = null;
                }
                // Removing every pending callback and message keeps queued ticks from running
                // after teardown.
                if (view.messageHandler != null) {
                    view.messageHandler.removeCallbacksAndMessages(null);
                }
                synchronized (QzoneVideoRecommendFullScreenControllerView.getLock(view)) {
                    // The thread is quit and cleared under the same lock, so the thread check in
                    // sendMessageAtTime sees null and refuses new sends.
                    if (QzoneVideoRecommendFullScreenControllerView.getHandlerThread(view) != null) {
                        QzoneVideoRecommendFullScreenControllerView.getHandlerThread(view).quit();
                        QzoneVideoRecommendFullScreenControllerView.setHandlerThread(view, null);
                    }
                    return;
                }
            default:
                return;
        }
    }
}

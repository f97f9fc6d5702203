/*
 * When run, creates the element's idle handler once and stores it on the element. It then
 * registers that handler with the current thread's message queue, so the video view is recycled
 * when the queue goes idle.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedVideoAutoPlayElement;

import mqq.app.MobileQQ;

public class FeedVideoAutoPlayRunnable implements Runnable {
    final FeedVideoAutoPlayElement element;

    public FeedVideoAutoPlayRunnable(FeedVideoAutoPlayElement feedVideoAutoPlayElement) {
        this.element = feedVideoAutoPlayElement;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Reusing the stored handler keeps one instance per element across runs.
        if (FeedVideoAutoPlayElement.getIdleHandler(this.element) == null) {
            FeedVideoAutoPlayElement.setIdleHandler(this.element, new FeedVideoAutoPlayIdleHandler(this));
        }
        // Registration happens on every run because the handler removes itself after firing.
        Looper.myQueue().addIdleHandler(FeedVideoAutoPlayElement.getIdleHandler(this.element));
    }
}

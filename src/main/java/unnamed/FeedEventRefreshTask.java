package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The deferred refresh a feed event asks for: refreshes the observer's list when it runs.
 */
public class FeedEventRefreshTask implements Runnable {
    final FeedEventObserver observer;

    public FeedEventRefreshTask(FeedEventObserver observer) {
        this.observer = observer;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.observer.controller.refresh();
    }
}

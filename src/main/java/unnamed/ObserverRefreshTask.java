/*
 * Runnable that refreshes the presenter held by a BaseFeedObserver. The presenter field is read
 * when the task runs, not when it is built, so the task uses whichever presenter the observer
 * holds at that moment.
 */
package unnamed;

import com.syteria.common.logic.observer.BaseFeedObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ObserverRefreshTask implements Runnable {
    final BaseFeedObserver observer;

    public ObserverRefreshTask(BaseFeedObserver baseFeedObserver) {
        this.observer = baseFeedObserver;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.observer.presenter.refresh();
    }
}

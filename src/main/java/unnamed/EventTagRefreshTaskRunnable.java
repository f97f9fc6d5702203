/*
 * Task posted by EventTagRefreshListener.onRefresh that, once the handler runs it, calls doRefresh
 * on that listener's activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class EventTagRefreshTaskRunnable implements Runnable {
    final EventTagRefreshListener listener;

    EventTagRefreshTaskRunnable(EventTagRefreshListener eventTagRefreshListener) {
        this.listener = eventTagRefreshListener;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.listener.activity.doRefresh();
    }
}

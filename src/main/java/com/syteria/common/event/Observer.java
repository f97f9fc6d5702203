package com.syteria.common.event;

/**
 * An observer that takes its events on the UI thread, or on a worker thread when registered for
 * async or background delivery.
 */
public interface Observer {
    void onEventUIThread(Event event);

    void onEventAsyncThread(Event event);
}

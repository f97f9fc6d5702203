package com.syteria.common.event;

/**
 * Observers by delivery thread: main (the UI thread), background (one worker thread, in order)
 * and async (any worker thread).
 */
public interface IObserver {
    interface main {
        void onEventUIThread(Event event);
    }

    interface background {
        void onEventBackgroundThread(Event event);
    }

    interface async {
        void onEventAsync(Event event);
    }
}

package com.syteria.common.event;

/**
 * A service that posts its own events to the EventCenter under its source name.
 */
public class Observable {
    private final EventSource eventSource;

    public Observable(String name) {
        eventSource = new EventSource(name, this);
    }

    public EventSource getEventSource() {
        return eventSource;
    }

    public void notifyEvent(int what, Object... params) {
        EventCenter.getInstance().post(eventSource, what, params);
    }

    public void notifyObservers(int what, Object... params) {
        notifyEvent(what, params);
    }
}

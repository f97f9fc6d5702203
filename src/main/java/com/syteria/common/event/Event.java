package com.syteria.common.event;

/**
 * One posted event: what happened (what), where from (source) and its data (params: the one
 * object posted, the Object[] of several, or null).
 */
public class Event {
    public int what;
    public EventSource source;
    public Object params;

    public Event(int what, EventSource source, Object params) {
        this.what = what;
        this.source = source;
        this.params = params;
    }
}

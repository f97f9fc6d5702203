package com.syteria.common.event;

/**
 * One registration in the EventCenter: the observer, its delivery thread, the source name and the
 * event codes it takes (none means all).
 */
public class ObserverBean {
    public final Object observer;
    public final int threadMode;
    public final String sourceName;
    public final int[] whats;

    public ObserverBean(Object observer, int threadMode, String sourceName, int[] whats) {
        this.observer = observer;
        this.threadMode = threadMode;
        this.sourceName = sourceName;
        this.whats = whats;
    }

    public boolean accepts(Event event) {
        if (event.source == null || sourceName == null || !sourceName.equals(event.source.getName())) {
            return false;
        }
        if (whats == null || whats.length == 0) {
            return true;
        }
        for (int what : whats) {
            if (what == event.what) {
                return true;
            }
        }
        return false;
    }
}

package com.syteria.adapter.feedcomponent;

import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The feed component's way into the app's EventCenter: services post their events under their own
 * event source.
 */
public class EventCenterWrapper {

    public EventCenterWrapper() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void post(EventSourceWrapper sourceWrapper, int what, Object params) {
        EventCenter.getInstance().post(sourceWrapper.source, what, params);
    }

    /** Posts under an event source named name whose sender is sender. */
    public static void postEvent(String name, Object sender, int what, Object params) {
        EventCenter.getInstance().post(new EventSource(name, sender), what, params);
    }

    public static class EventSourceWrapper {
        EventSource source;

        private EventSourceWrapper(EventSource source) {
            this.source = source;
        }

        public static EventSourceWrapper wrap(EventSource source) {
            return new EventSourceWrapper(source);
        }
    }
}

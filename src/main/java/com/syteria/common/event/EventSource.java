package com.syteria.common.event;

/**
 * Names where an event comes from; the sender, when given, is the object that posted it.
 */
public class EventSource {
    private final String name;
    private final Object sender;

    public EventSource(String name) {
        this(name, null);
    }

    public EventSource(String name, Object sender) {
        this.name = name;
        this.sender = sender;
    }

    public String getName() {
        return name;
    }

    public Object getSender() {
        return sender;
    }

    /**
     * Equal to another source with the same name and sender, or to a String equal to the name.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            return o.equals(name);
        }
        if (!(o instanceof EventSource)) {
            return false;
        }
        EventSource other = (EventSource) o;
        return (name == null ? other.name == null : name.equals(other.name)) && sender == other.sender;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}

/*
 * Wraps an Event and exposes its source name, what code and params; each getter reads the event
 * field on every call.
 */
package unnamed;

import com.syteria.common.event.Event;

public class EventWrapper {
   Event event;

   public EventWrapper(Event event) {
      this.event = event;
   }

   public static EventWrapper of(Event event) {
      return new EventWrapper(event);
   }

   public String getSourceName() {
      // Throws NullPointerException if the event or its source is null.
      return this.event.source.getName();
   }

   public int getWhat() {
      return this.event.what;
   }

   public Object getParams() {
      return this.event.params;
   }
}

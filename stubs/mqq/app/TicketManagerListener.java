// Stand-in for the host app (mqq.app.TicketManagerListener): told when the host refreshed its tickets.
package mqq.app;

public interface TicketManagerListener {

    void onTicketRefreshed();
}

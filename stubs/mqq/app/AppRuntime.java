// Stand-in for the host app (mqq.app.AppRuntime): the host's runtime; the signed-in account is a setting of this stand-in.
package mqq.app;

import java.util.concurrent.ConcurrentHashMap;

import mqq.manager.TicketManager;

public class AppRuntime {

    /** The manager id of the ticket manager. */
    private static final int TICKET_MANAGER = 2;

    /**
     * The signed-in account's number (the host's login is not here): the setting qzone.account
     * (a system property), or what the start or a test sets.
     */
    private static volatile String account = System.getProperty("qzone.account");

    private final ConcurrentHashMap<String, AppRuntime> subRuntimes = new ConcurrentHashMap<String, AppRuntime>();
    private MobileQQ application;
    private TicketManager ticketManager;

    public static void setAccount(String uin) {
        account = uin;
    }

    public String getAccount() {
        return account;
    }

    public long getLongAccountUin() {
        String a = account;
        if (a == null) {
            return 0L;
        }
        try {
            return Long.parseLong(a);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }


    void setApplication(MobileQQ app) {
        application = app;
    }

    public MobileQQ getApplication() {
        return application != null ? application : MobileQQ.sMobileQQ;
    }

    /** The runtime a plug-in installed under its id; this runtime itself until one is installed. */
    public AppRuntime getAppRuntime(String pluginId) {
        AppRuntime sub = subRuntimes.get(pluginId);
        return sub != null ? sub : this;
    }

    public void setAppRuntime(String pluginId, AppRuntime runtime) {
        if (runtime == null) {
            subRuntimes.remove(pluginId);
        } else {
            subRuntimes.put(pluginId, runtime);
        }
    }

    public synchronized Object getManager(int id) {
        if (id == TICKET_MANAGER) {
            if (ticketManager == null) {
                ticketManager = new TicketManager();
            }
            return ticketManager;
        }
        return null;
    }
}

package unnamed;

import java.util.ArrayList;

public class ServerConfig {
    public String servercheck;
    public String testfile2g;
    public String testfilewifi;
    public String vkey;
    public ArrayList servers;

    public ServerConfig() {
    }

    public ServerConfig(final String servercheck, final String testfile2g, final String testfilewifi, final String vkey, final ArrayList servers) {
        this.servercheck = servercheck;
        this.testfile2g = testfile2g;
        this.testfilewifi = testfilewifi;
        this.vkey = vkey;
        this.servers = servers;
    }

    @Override
    public String toString() {
        return "person(" + this.servercheck + "," + this.testfile2g + "," + this.testfilewifi + "," + this.vkey + ")";
    }
}

// Stand-in for the host app (cooperation.qzone.plugin.PluginRecord): what the host knows of one plug-in.
package cooperation.qzone.plugin;

public class PluginRecord {

    public String id;
    public String ver;
    public int state;
}

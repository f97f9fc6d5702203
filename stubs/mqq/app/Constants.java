// Stand-in for the host app (mqq.app.Constants): keys of the host's properties.
package mqq.app;

public class Constants {

    public enum PropertiesKey {
        nickName
    }
}

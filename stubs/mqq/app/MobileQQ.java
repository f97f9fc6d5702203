// Stand-in for the host app (mqq.app.MobileQQ): the host's application class that loads this plug-in.
package mqq.app;

import android.app.Application;

public class MobileQQ extends Application {

    public static MobileQQ sMobileQQ;

    public static String processName;
}

// Stand-in for the host app (mqq.app.MobileQQ): the host's application class that loads this plug-in; holds the app context and the runtime.
package mqq.app;

import com.tencent.qphone.base.util.BaseApplication;

import java.util.concurrent.ConcurrentHashMap;

public class MobileQQ extends BaseApplication {

    public static MobileQQ sMobileQQ;

    public static String processName;

    private static final ConcurrentHashMap<String, String> PROPERTIES = new ConcurrentHashMap<String, String>();

    private volatile AppRuntime runtime;

    @Override
    public void onCreate() {
        sMobileQQ = this;
        super.onCreate();
    }

    public static MobileQQ getMobileQQ() {
        return sMobileQQ;
    }

    /** Installs the runtime that getRuntime and waitAppRuntime hand out. */
    public void setAppRuntime(AppRuntime appRuntime) {
        if (appRuntime != null) {
            appRuntime.setApplication(this);
        }
        runtime = appRuntime;
    }

    /** The runtime; an empty one (no account) until one is installed. */
    public synchronized AppRuntime waitAppRuntime(BaseActivity activity) {
        if (runtime == null) {
            setAppRuntime(new AppRuntime());
        }
        return runtime;
    }

    public AppRuntime getRuntime() {
        return runtime;
    }

    public boolean isRuntimeReady() {
        return runtime != null;
    }

    /** A host property (for example the nick name under Constants.PropertiesKey.nickName + account); null when unset. */
    public String getProperty(String key) {
        return key == null ? null : PROPERTIES.get(key);
    }

    public void setProperty(String key, String value) {
        if (value == null) {
            PROPERTIES.remove(key);
        } else {
            PROPERTIES.put(key, value);
        }
    }
}

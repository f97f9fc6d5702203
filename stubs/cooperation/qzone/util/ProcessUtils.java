// Stand-in for the host app (cooperation.qzone.util.ProcessUtils): names of processes and of the app in front.
package cooperation.qzone.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

import mqq.app.MobileQQ;

public class ProcessUtils {

    /** The host's main process name: the running app's package. */
    private static String host() {
        Context context = MobileQQ.getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String getProcessName(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (p.pid == pid) {
                    return p.processName;
                }
            }
        }
        return null;
    }

    /** The process in the foreground, as far as this app may see (its own processes only). */
    public static String getRunningProcessPackageName() {
        Context context = MobileQQ.getContext();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return p.processName;
                }
            }
        }
        return null;
    }

    public static boolean isQQ(String name) {
        return host().equals(name);
    }

    public static boolean isQzone(String name) {
        return (host() + ":qzone").equals(name);
    }

    public static boolean isQzoneProcess(String name) {
        return isQzone(name);
    }

    public static boolean isPicture(String name) {
        return (host() + ":picture").equals(name);
    }

    public static boolean isPictureProcess(String name) {
        return isPicture(name);
    }

    public static boolean isPeak(String name) {
        return (host() + ":peak").equals(name);
    }

    public static boolean isH5(String name) {
        return (host() + ":tool").equals(name);
    }

    public static boolean isQzoneLive(String name) {
        return (host() + ":qzonelive").equals(name);
    }

    /** Whether the name is the launcher (home screen). */
    public static boolean isHome(String name) {
        return name != null && name.contains("launcher");
    }
}

// Stand-in for the host app (cooperation.qzone.thread.QzoneHandlerThreadFactory): one worker thread per name, and the main-thread handler.
package cooperation.qzone.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.HashMap;

public class QzoneHandlerThreadFactory {

    private static final HashMap<String, QzoneBaseThread> THREADS = new HashMap<String, QzoneBaseThread>();
    private static Handler mainHandler;

    public static synchronized QzoneBaseThread getHandlerThread(String name) {
        QzoneBaseThread t = THREADS.get(name);
        // a thread whose looper was quit is replaced, so callers always get a running one
        if (t == null || !t.getThread().isAlive()) {
            t = new QzoneBaseThread(name, "RealTime_HandlerThread".equals(name)
                    ? Process.THREAD_PRIORITY_DEFAULT : Process.THREAD_PRIORITY_BACKGROUND);
            THREADS.put(name, t);
        }
        return t;
    }

    public static Looper getHandlerThreadLooper(String name) {
        return getHandlerThread(name).getLooper();
    }

    /** The host's short name for getHandlerThreadLooper. */
    public static Looper a(String name) {
        return getHandlerThreadLooper(name);
    }

    public static Handler getSpecialWorkerThreadHandler(String name) {
        return getHandlerThread(name).getHandler();
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}

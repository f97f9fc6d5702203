// Stand-in for the host app (cooperation.qzone.util.PerfTracer): times named steps and logs how long they took.
package cooperation.qzone.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class PerfTracer {

    private static final String TAG = "PerfTracer";
    private static final ConcurrentHashMap<String, Long> STARTS = new ConcurrentHashMap<String, Long>();
    private static volatile long clickTime = -1;

    public static void traceStart(String name) {
        STARTS.put(name, SystemClock.uptimeMillis());
    }

    public static void traceEnd(String name) {
        Long start = STARTS.remove(name);
        if (start != null) {
            Log.d(TAG, name + " cost " + (SystemClock.uptimeMillis() - start) + "ms");
        }
    }

    public static void traceEnd(String name, int index) {
        traceEnd(name);
    }

    /** Logs the time from the start of one step to now, under the name of the next. */
    public static void trace(String from, String to) {
        Long start = STARTS.get(from);
        if (start != null) {
            Log.d(TAG, from + " -> " + to + " cost " + (SystemClock.uptimeMillis() - start) + "ms");
        }
        STARTS.put(to, SystemClock.uptimeMillis());
    }

    public static void traceClick2Window() {
        if (clickTime >= 0) {
            Log.d(TAG, "click to window " + (SystemClock.uptimeMillis() - clickTime) + "ms");
        }
    }

    public static void traceClick2Completed(Object page) {
        if (clickTime >= 0) {
            Log.d(TAG, "click to completed (" + page.getClass().getSimpleName() + ") " + (SystemClock.uptimeMillis() - clickTime) + "ms");
            clickTime = -1;
        }
    }
}

// Stand-in for the host app (cooperation.qzone.CloseGuard): warns in the log when something opened was never closed.
package cooperation.qzone;

import android.util.Log;

public class CloseGuard {

    private Throwable openedAt;

    public static CloseGuard get() {
        return new CloseGuard();
    }

    public void open(String closer) {
        openedAt = new Throwable("Explicit termination method '" + closer + "' not called");
    }

    public void close() {
        openedAt = null;
    }

    public void warnIfOpen() {
        if (openedAt != null) {
            Log.w("CloseGuard", "A resource was acquired but never released", openedAt);
        }
    }
}

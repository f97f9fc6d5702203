/*
 * Throttle for repeated clicks; one synchronized timestamp is shared by every caller in the
 * process.
 */
package unnamed;

public class ClickThrottle {
    private static final int INTERVAL_MS = 1000;
    private static long lastClickTime = 0;

    public static synchronized boolean isThrottled() {
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        if (0 < delta && delta < INTERVAL_MS) {
            return true;
        }
        // Only accepted calls move the timestamp, so refused calls do not extend the window:
        // accepted at 0, refused at 500, accepted at 1000.
        lastClickTime = now;
        return false;
    }
}

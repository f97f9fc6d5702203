package unnamed;

/**
 * The last touch down and up on an ad, kept for the click reports.
 */
public class TouchTracker {
    private static final TouchTracker INSTANCE = new TouchTracker();

    public TouchPoint downPosition;
    public TouchPoint upPosition;

    public static TouchTracker getInstance() {
        return INSTANCE;
    }

    /** Where and when a touch went down or up. */
    public static class TouchPoint {
        public final int x;
        public final int y;
        public final long time;

        public TouchPoint(int x, int y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }
    }
}

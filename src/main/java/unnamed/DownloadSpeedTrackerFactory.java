/*
 * Supplies LazyValue with a new DownloadSpeedTracker from create; the incoming argument is only
 * cast to Void, never read.
 */
package unnamed;

final class DownloadSpeedTrackerFactory
        extends LazyValue {
    @Override
    protected Object create(Object paramObject) {
        return createTracker((Void) paramObject);
    }

    protected DownloadSpeedTracker createTracker(Void paramVoid) {
        return new DownloadSpeedTracker();
    }
}

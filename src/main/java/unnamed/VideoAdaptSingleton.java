/*
 * Supplies new VideoAdaptService objects to the Singleton holder; a non-null argument fails the
 * Void cast with ClassCastException.
 */
package unnamed;

import cooperation.qzone.util.Singleton;

final class VideoAdaptSingleton extends Singleton {

    @Override
    protected Object create(Object arg) {
        return createService((Void) arg);
    }

    protected VideoAdaptService createService(Void arg) {
        return new VideoAdaptService();
    }
}

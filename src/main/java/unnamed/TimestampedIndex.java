/*
 * Immutable package-private record of an index, a timestamp and a size, fixed at construction.
 */
package unnamed;

final class TimestampedIndex {
    final int index;
    final long timestamp;
    final int size;

    public TimestampedIndex(int idx, long stamp, int len) {
        this.index = idx;
        this.timestamp = stamp;
        this.size = len;
    }
}

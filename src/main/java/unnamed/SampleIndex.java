/*
 * Immutable holder for per-sample offsets, sizes, timestamps and flags, plus the largest size and
 * a total duration. Arrays are stored as given, and nothing checks that they share a length.
 */
package unnamed;

public final class SampleIndex {

    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;

    public final long[] timestamps;
    public final int[] flags;

    public final long durationUs;

    SampleIndex(long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {

        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
    }
}

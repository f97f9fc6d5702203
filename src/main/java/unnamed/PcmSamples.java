package unnamed;

/**
 * Reads 16-bit PCM samples, which Android stores little-endian: the low byte comes first.
 */
public final class PcmSamples {
    private PcmSamples() {
    }

    public static short fromBytes(byte low, byte high) {
        return (short) ((high << 8) | (low & 0xff));
    }
}

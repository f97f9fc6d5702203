/*
 * Plain mutable record for one decode probe event, with a numeric type, a source tag, a value and
 * two long timing fields.
 */
package unnamed;

public class ProbeEvent {
    static final int TYPE_HW = 1;
    static final int TYPE_SW = 2;
    static final String SOURCE_HW = "hw";
    static final String SOURCE_SW = "sw";
    public int type;
    public String source;
    public int value;
    public long timeUs;
    public long durationUs;

    /**
     * Package-private, so events can only be created within this package.
     */
    ProbeEvent() {
    }
}

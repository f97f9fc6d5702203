/*
 * Holds one int flag, LAYOUT_FLAG_256, whose value 0x100 is 256 in decimal.
 */
package unnamed;

public class FeedLayoutConstants {
    public static final int LAYOUT_FLAG_256 = 0x100;
}

/*
 * Byte widths of primitive values and offsets; only SIZE_UOFFSET is public, the rest are
 * package-visible.
 */
package unnamed;

public class SizeConstants {
    static final int SIZE_BYTE = 1;
    static final int SIZE_DOUBLE = 8;
    static final int SIZE_FLOAT = 4;
    static final int SIZE_INT = 4;
    static final int SIZE_LONG = 8;
    static final int SIZE_OFFSET_FIELD = 4;
    static final int SIZE_SHORT = 2;
    public static final int SIZE_UOFFSET = 4;
}

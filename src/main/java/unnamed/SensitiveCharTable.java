package unnamed;

import android.util.SparseIntArray;

/**
 * The emoji code points a device without its own emoji font cannot draw, each mapped to its
 * position in the table.
 */
public class SensitiveCharTable {

    /**
     * The Unicode emoji blocks: miscellaneous symbols and dingbats, symbols and pictographs,
     * emoticons, transport and map symbols, supplemental symbols and pictographs.
     */
    private static final int[][] EMOJI_RANGES = {
            {0x2600, 0x27BF},
            {0x1F300, 0x1F5FF},
            {0x1F600, 0x1F64F},
            {0x1F680, 0x1F6FF},
            {0x1F900, 0x1F9FF}};

    public static final SparseIntArray sensitiveChars = new SparseIntArray();

    static {
        int index = 0;
        for (int[] range : EMOJI_RANGES) {
            for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                sensitiveChars.put(codePoint, index++);
            }
        }
    }
}

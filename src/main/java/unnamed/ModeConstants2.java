/*
 * Holds an off value of 0 and an on value of 1.
 */
package unnamed;

final class ModeConstants2 {
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;

    /**
     * A private constructor means the holder is never instantiated.
     */
    private ModeConstants2() {
    }
}

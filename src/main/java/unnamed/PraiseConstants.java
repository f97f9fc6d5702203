/*
 * Fixed animation settings: a 10000 ms timeout and one loop.
 */
package unnamed;

public class PraiseConstants {

    public static final int ANIMATION_TIMEOUT_MS = 10000;
    public static final int ANIMATION_LOOP_COUNT = 1;
}

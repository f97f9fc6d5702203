/*
 * Holds limit codes, including a count ceiling of 10000, and three limit modes.
 */
package unnamed;

public class LimitCodes {
    public static final int LIMIT_308 = 308;
    public static final int MAX_COUNT_10000 = 10000;

    public static final int LIMIT_MODE_1 = 1;
    public static final int LIMIT_MODE_2 = 2;
    public static final int LIMIT_MODE_3 = 3;
}

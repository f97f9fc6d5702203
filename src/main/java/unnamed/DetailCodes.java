/*
 * Holds integer detail codes, 308 and 217, plus three mode values, 1 to 3.
 */
package unnamed;

public class DetailCodes {
    public static final int DETAIL_308 = 308;
    public static final int DETAIL_217 = 217;

    public static final int DETAIL_MODE_1 = 1;
    public static final int DETAIL_MODE_2 = 2;
    public static final int DETAIL_MODE_3 = 3;
}

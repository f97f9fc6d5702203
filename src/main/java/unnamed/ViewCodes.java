/*
 * Holds view codes 90 and 30 and three view modes.
 */
package unnamed;

public class ViewCodes {
    public static final int VIEW_90 = 90;
    public static final int VIEW_30 = 30;

    public static final int VIEW_MODE_1 = 1;
    public static final int VIEW_MODE_2 = 2;
    public static final int VIEW_MODE_3 = 3;
}

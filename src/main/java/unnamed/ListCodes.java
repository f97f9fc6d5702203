/*
 * Holds list codes 308 and 83 and three list modes.
 */
package unnamed;

public class ListCodes {
    public static final int LIST_308 = 308;
    public static final int LIST_83 = 83;

    public static final int LIST_MODE_1 = 1;
    public static final int LIST_MODE_2 = 2;
    public static final int LIST_MODE_3 = 3;
}

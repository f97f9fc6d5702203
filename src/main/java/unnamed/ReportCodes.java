/*
 * Holds integer action codes, some with mode and sub values, for reporting.
 */
package unnamed;

public class ReportCodes {

    /**
     * Matches the literal opertype 84 that TttReporter passes on its enter and stay reports.
     */
    public static final int ACTION_84 = 84;

    public static final int ACTION_23 = 23;
    public static final int ACTION_23_MODE = 1;

    public static final int ACTION_24 = 24;
    public static final int ACTION_24_MODE = 1;
    public static final int ACTION_24_SUB = 2;

    public static final int ACTION_25 = 25;
    public static final int ACTION_25_MODE = 1;

    public static final int ACTION_26 = 26;
    public static final int ACTION_26_MODE = 1;
    public static final int ACTION_26_SUB = 2;
}

/*
 * Builds once, when the class initializes, an int table indexed by ReportState ordinal holding the
 * numbers 1 to 5 for the five listed states; any other constant keeps 0.
 */
package unnamed;

import com.tencent.oskplayer.report.ReportState;

// maps ReportState ordinals to switch case labels
public class ReportStateSwitchMap {
    public static final int[] caseNumbers = new int[ReportState.values().length];

    static {
        // Catching NoSuchFieldError keeps class initialization going when a listed constant is
        // absent from the ReportState loaded at run time.
        try {
            caseNumbers[ReportState.REPORT_STATE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ReportState.REPORT_STATE_PREPARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ReportState.REPORT_STATE_MODIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ReportState.REPORT_STATE_REPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ReportState.REPORT_STATE_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}

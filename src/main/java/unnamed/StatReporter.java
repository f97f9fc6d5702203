package unnamed;

import com.syteria.network.report.ClickReport;

/**
 * Click statistics of the album screens, sent through ClickReport: either three string codes, or
 * an operation, a type, a sub type and extra values.
 */
public class StatReporter {
    private static final StatReporter instance = new StatReporter();

    public static StatReporter getInstance() {
        return instance;
    }

    public void report(String actionType, String subActionType, String reserves) {
        ClickReport.reportThreeStrings(actionType, subActionType, reserves);
    }

    public void reportAction(String actionType, String subActionType, String reserves) {
        report(actionType, subActionType, reserves);
    }

    public void report(int operation, int type, String subType, boolean isNeedTransfer, String[] others) {
        ClickReport.reportIntsWithArgs(operation, type, subType, isNeedTransfer, others);
    }

    public void reportWithParams(int operation, int type, String subType, boolean isNeedTransfer, String[] others) {
        report(operation, type, subType, isNeedTransfer, others);
    }
}

package unnamed;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * Click events of the feed list for the business statistics (pf00064): action, sub action and
 * reserves; a feed position of 0 or more goes with them.
 */
public class BussinessDroidReport {

    public static void reportFeedClickEvent(int actionType, int position, int subactionType, int reserves) {
        if (position >= 0) {
            LpReportInfo_pf00064.allReport(actionType, subactionType, reserves, String.valueOf(position));
        } else {
            LpReportInfo_pf00064.allReport(actionType, subactionType, reserves);
        }
    }
}

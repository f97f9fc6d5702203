// Stand-in for the host app (cooperation.qzone.report.lp.LpReportManager): hands every report to one send point.
package cooperation.qzone.report.lp;

public class LpReportManager {

    private static final LpReportManager INSTANCE = new LpReportManager();

    public static LpReportManager getInstance() {
        return INSTANCE;
    }

    public void reportToPF00064(LpReportInfo_pf00064 info) {
        send("pf00064", info, false);
    }

    public void reportToPF00064(LpReportInfo_pf00064 info, boolean isRealTime, boolean isSample) {
        send("pf00064", info, isRealTime);
    }

    public void reportToDC00321(LpReportInfo_dc00321 info, boolean isRealTime, boolean isSample) {
        send("dc00321", info, isRealTime);
    }

    public void reportToDC02216(LpReportInfo_dc02216 info, boolean isRealTime, boolean isSample) {
        send("dc02216", info, isRealTime);
    }

    public void reportToDC02543(LpReportInfo_DC02543 info) {
        send("dc02543", info, false);
    }

    public void reportToDC02910(LpreportInfo_dc02910 info, boolean isRealTime, boolean isSample) {
        send("dc02910", info, isRealTime);
    }

    public void reportToDC04021(LpReportInfo_dc04021 info, boolean isRealTime, boolean isSample) {
        send("dc04021", info, isRealTime);
    }

    /** Reports of the given kind queued so far are to leave now. */
    public void startReportImediately(int type) {
    }

    /**
     * The one point where reports leave for the host's report servers. The host is not here, so
     * nothing is sent; later work connects this.
     */
    public void send(String table, Object info, boolean immediately) {
    }
}

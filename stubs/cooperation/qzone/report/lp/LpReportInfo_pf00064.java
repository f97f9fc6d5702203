// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_pf00064): one row of the pf00064 click report.
package cooperation.qzone.report.lp;

import java.util.ArrayList;

public class LpReportInfo_pf00064 {

    public int actionType;
    public int subactionType;
    public int reserves;
    public String reserves2;
    public String reserves3;
    public String reserves4;
    public String reserves5;
    public String reserves7;
    public String reserves8;
    public ArrayList<String> reservesExt;
    public String appId;
    public String extraInfo;
    public String readSource;
    public String referId;
    public long toUin;

    public LpReportInfo_pf00064() {
    }

    public LpReportInfo_pf00064(int actionType, int subactionType, int reserves) {
        this.actionType = actionType;
        this.subactionType = subactionType;
        this.reserves = reserves;
    }

    public LpReportInfo_pf00064(int actionType, int subactionType, long toUin) {
        this.actionType = actionType;
        this.subactionType = subactionType;
        this.toUin = toUin;
    }

    public LpReportInfo_pf00064(int actionType, int subactionType, int reserves, long toUin) {
        this(actionType, subactionType, reserves);
        this.toUin = toUin;
    }

    public LpReportInfo_pf00064(String actionType, String subactionType) {
        this.actionType = Integer.parseInt(actionType);
        this.subactionType = Integer.parseInt(subactionType);
    }

    public LpReportInfo_pf00064(String actionType, String subactionType, int reserves, String reserves2, String reserves3) {
        this(actionType, subactionType);
        this.reserves = reserves;
        this.reserves2 = reserves2;
        this.reserves3 = reserves3;
    }

    public void reportImediately() {
        LpReportManager.getInstance().reportToPF00064(this, true, false);
    }

    public static void report(int actionType, int subactionType) {
        report(actionType, subactionType, 0);
    }

    public static void report(int actionType, int subactionType, int reserves) {
        LpReportManager.getInstance().reportToPF00064(new LpReportInfo_pf00064(actionType, subactionType, reserves), false, false);
    }

    public static void report(int actionType, int subactionType, int reserves, String reserves2) {
        report(actionType, subactionType, reserves, reserves2, null);
    }

    public static void report(int actionType, int subactionType, int reserves, String reserves2, String reserves3) {
        LpReportInfo_pf00064 info = new LpReportInfo_pf00064(actionType, subactionType, reserves);
        info.reserves2 = reserves2;
        info.reserves3 = reserves3;
        LpReportManager.getInstance().reportToPF00064(info, false, false);
    }

    public static void allReport(int actionType, int subactionType) {
        allReport(actionType, subactionType, 0);
    }

    public static void allReport(int actionType, int subactionType, int reserves) {
        LpReportManager.getInstance().reportToPF00064(new LpReportInfo_pf00064(actionType, subactionType, reserves), false, false);
    }

    public static void allReport(int actionType, int subactionType, int reserves, boolean isRealTime) {
        LpReportManager.getInstance().reportToPF00064(new LpReportInfo_pf00064(actionType, subactionType, reserves), isRealTime, false);
    }

    public static void allReport(int actionType, int subactionType, int reserves, long toUin) {
        LpReportManager.getInstance().reportToPF00064(new LpReportInfo_pf00064(actionType, subactionType, reserves, toUin), false, false);
    }

    public static void allReport(int actionType, int subactionType, int reserves, String reserves2) {
        allReport(actionType, subactionType, reserves, reserves2, (String) null);
    }

    public static void allReport(int actionType, int subactionType, int reserves, String reserves2, long toUin) {
        LpReportInfo_pf00064 info = new LpReportInfo_pf00064(actionType, subactionType, reserves, toUin);
        info.reserves2 = reserves2;
        LpReportManager.getInstance().reportToPF00064(info, false, false);
    }

    public static void allReport(int actionType, int subactionType, int reserves, String reserves2, String reserves3) {
        allReport(actionType, subactionType, reserves, reserves2, reserves3, null);
    }

    public static void allReport(int actionType, int subactionType, int reserves, String reserves2, String reserves3, String reserves4) {
        LpReportInfo_pf00064 info = new LpReportInfo_pf00064(actionType, subactionType, reserves);
        info.reserves2 = reserves2;
        info.reserves3 = reserves3;
        info.reserves4 = reserves4;
        LpReportManager.getInstance().reportToPF00064(info, false, false);
    }
}

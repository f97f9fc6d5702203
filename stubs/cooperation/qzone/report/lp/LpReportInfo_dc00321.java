// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc00321): one row of the dc00321 report.
package cooperation.qzone.report.lp;

import cooperation.qzone.LbsDataV2;

import java.util.Map;

public class LpReportInfo_dc00321 {

    public int actiontype;
    public int subactiontype;
    public int reserves;
    public String reserves2;
    public String reserves3;
    public Map<String, String> extraInfo;

    public LpReportInfo_dc00321() {
    }

    /** A row that carries the device's last location fix (the stand-in keeps no location). */
    public LpReportInfo_dc00321(LbsDataV2.GpsInfo gpsInfo) {
    }

    public LpReportInfo_dc00321(int actiontype, int subactiontype, int reserves) {
        this.actiontype = actiontype;
        this.subactiontype = subactiontype;
        this.reserves = reserves;
    }

    public LpReportInfo_dc00321(int actiontype, int subactiontype, int reserves, String reserves2) {
        this(actiontype, subactiontype, reserves);
        this.reserves2 = reserves2;
    }

    public LpReportInfo_dc00321(int actiontype, int subactiontype, int reserves, LbsDataV2.GpsInfo gpsInfo) {
        this(actiontype, subactiontype, reserves);
    }

    public static void report(int actiontype, int subactiontype, int reserves) {
        LpReportManager.getInstance().reportToDC00321(new LpReportInfo_dc00321(actiontype, subactiontype, reserves), false, false);
    }

    public static void report(int actiontype, int subactiontype, int reserves, LbsDataV2.GpsInfo gpsInfo) {
        report(actiontype, subactiontype, reserves);
    }

    public static void report(int actiontype, int subactiontype, int reserves, boolean isRealTime, boolean isSample, LbsDataV2.GpsInfo gpsInfo) {
        LpReportManager.getInstance().reportToDC00321(new LpReportInfo_dc00321(actiontype, subactiontype, reserves), isRealTime, isSample);
    }

    public static void report(int actiontype, int subactiontype, int reserves, Map extraInfo) {
        report(actiontype, subactiontype, reserves, extraInfo, null);
    }

    public static void report(int actiontype, int subactiontype, int reserves, Map extraInfo, LbsDataV2.GpsInfo gpsInfo) {
        LpReportInfo_dc00321 info = new LpReportInfo_dc00321(actiontype, subactiontype, reserves);
        info.extraInfo = extraInfo;
        LpReportManager.getInstance().reportToDC00321(info, false, false);
    }

    public static void report(int actiontype, int subactiontype, int reserves, int reportType, boolean isRealTime, boolean isSample, LbsDataV2.GpsInfo gpsInfo) {
        report(actiontype, subactiontype, reserves, reportType, isRealTime, isSample, (Map) null);
    }

    public static void report(int actiontype, int subactiontype, int reserves, int reportType, boolean isRealTime, boolean isSample, Map extraInfo) {
        LpReportInfo_dc00321 info = new LpReportInfo_dc00321(actiontype, subactiontype, reserves);
        info.reserves2 = String.valueOf(reportType);
        info.extraInfo = extraInfo;
        LpReportManager.getInstance().reportToDC00321(info, isRealTime, isSample);
    }
}

package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneJustLocation;

import cooperation.qzone.LbsDataV2;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * The position that goes with a dc00321 report, one helper per business tag ("qzone_for_report").
 */
public class ReportHelper {
    private static final HashMap<String, ReportHelper> HELPERS = new HashMap<String, ReportHelper>();

    private ReportHelper() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static ReportHelper getInstance(String businessTag) {
        synchronized (HELPERS) {
            ReportHelper helper = HELPERS.get(businessTag);
            if (helper == null) {
                helper = new ReportHelper();
                HELPERS.put(businessTag, helper);
            }
            return helper;
        }
    }

    /**
     * The last device fix; null before any location request has succeeded.
     */
    public LbsDataV2.GpsInfo getReportParam() {
        return QZoneJustLocation.getInstance().getGpsInfo();
    }

    /**
     * Latitude of the last fix in degrees; Double.MIN_VALUE while there is none.
     */
    public double getLatitude() {
        LbsDataV2.GpsInfo info = getReportParam();
        return info == null || info.lat == 900000000 ? Double.MIN_VALUE : info.lat / 1000000.0;
    }

    /**
     * Longitude of the last fix in degrees; Double.MIN_VALUE while there is none.
     */
    public double getLongitude() {
        LbsDataV2.GpsInfo info = getReportParam();
        return info == null || info.lon == 900000000 ? Double.MIN_VALUE : info.lon / 1000000.0;
    }
}

/*
 * Holds report code strings per event kind; the fields are static but not final, so any code can
 * reassign them.
 */
package unnamed;

public class AdReportCodes {
	public static String EXPOSURE_CODE = "245";
	public static String CLICK_CODE = "246";
	public static String VIDEO_CODE = "247";
	public static String LANDING_CODE = "248";
	public static String DETAIL_CODE = "249";

	public AdReportCodes() {
	}
}

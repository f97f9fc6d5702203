/*
 * Constant keys and values for report parameters; ClickReport2.toEncodedJson uses CLICK_TIME as
 * its only JSON key.
 */
package unnamed;

public class ReportKeys {
	public static final String REPORT_TYPE = "55";
	public static final String ACT_TYPE = "acttype";
	public static final String SOURCE_PARAM = "s";
	public static final String CLICK_TIME = "click_time";
	public static final String CLICK_LPP = "clklpp";
	public static final String FEEDS_ATTACHMENT = "feeds_attachment";

}

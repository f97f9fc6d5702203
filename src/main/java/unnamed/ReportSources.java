/*
 * Holds string labels for report sources: in-app, outlink, certify page and not-ads.
 */
package unnamed;

public final class ReportSources {
    public static final String APP = "app";
    public static final String OUTLINK = "outlink";
    public static final String CERTIFY_PAGE = "certify_page";
    public static final String CERTIFY_PAGE_OUTLINK = "certify_page_outlink";
    public static final String NOT_ADS = "not_ads";
}

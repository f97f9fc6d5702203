/*
 * Holds one FeedActionReportHelper, built with a null argument when the class is initialised, and
 * returns that same instance from every getHelper() call.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.adapter.feedreport.FeedActionReportHelper;

public class FeedActionReportHelperHolder {

    private static final FeedActionReportHelper helper = new FeedActionReportHelper(null);

    public static FeedActionReportHelper getHelper() {
        return helper;
    }
}

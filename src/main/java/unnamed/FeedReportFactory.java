/*
 * Builds a FeedReport from feed data, letting the caller's arguments override what AdFeedInfo
 * derives.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedReportFactory {
	public static FeedReport create(BusinessFeedData feedData, AdFeedContext source,
									boolean exposed, String content, boolean reportExposure) {
		FeedReport report = null;
		AdFeedInfo feedInfo = new AdFeedInfo(feedData);

		report = new FeedReport();
		report.setContent(feedInfo.getContent());
		// Overwritten by the next line, so the exposed argument always wins.
		report.setExposed(feedInfo.isExposed());
		report.setExposed(exposed);
		// The content from AdFeedInfo stays when the argument is null or empty.
		if (!TextUtils.isEmpty(content)) {
			report.setContent(content);
		}

		report.setSource(source);
		// reported stays false unless reportExposure is true and the feed has operation info; it
		// then becomes true when hasReportExposure is positive.
		if (feedData != null && feedData.getOperationInfoV2() != null && reportExposure) {
			report.setReported(feedData.getOperationInfoV2().hasReportExposure > 0);
		}

		return report;
	}

}

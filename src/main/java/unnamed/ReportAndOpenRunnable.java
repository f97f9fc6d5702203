/*
 * Navigation callback that reports a click and then opens the feed identified by the captured id
 * and key, in the host fragment's activity.
 */
package unnamed;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ReportAndOpenRunnable implements NavigateCallback {
    @Override
    public void onNavigate() {
        // The report is sent first, so it goes out even if opening the feed fails.
        LpReportInfo_pf00064.report(129, 4);
        ActivityNavigator.openFeed(processor.hostFragment.getActivity(), feedId, feedKey);
    }

    ReportAndOpenRunnable(FeedClickProcessor processor, long j, String str) {
        this.processor = processor;
        feedId = j;
        feedKey = str;
    }

    final FeedClickProcessor processor;
    final long feedId;
    final String feedKey;
}

/*
 * Handles taps on rows of the search-result list by looking up the row by position in the
 * activity's SearchFeedAdapter. A feed row opens the feed's detail page and sends a click report.
 * The footer row turns on its spinner and asks the activity to load more. The type-1 row is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.util.jump.JumpDetailUtil;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class SearchFeedItemClickListener
        implements AdapterView.OnItemClickListener {

    public SearchFeedItemClickListener(QzoneSearchFeedActivity activity) {
        this.activity = activity;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        SearchFeedAdapter feedAdapter = QzoneSearchFeedActivity.getFeedAdapter(this.activity);
        SearchFeedItem feedItem = (SearchFeedItem) feedAdapter.getItem(i);
        // A position outside the adapter's range yields null, and the tap is ignored.
        if (feedItem == null) {
            return;
        }
        if (feedItem.type == 2) {
            JumpDetailUtil.openFeedDetail(activity, feedItem.feedData,
                    activity.getReferId(), 12, 0L);
            // homePageSearch chooses which pair of report values is sent for the same feed tap.
            if (activity.homePageSearch) {
                ClickReport.reportEventStrings(QzoneSearchFeedActivity.getOwnerUin(this.activity), "", "", "", true, new String[]{"308", "70"});
            } else {
                ClickReport.reportEventStrings(QzoneSearchFeedActivity.getOwnerUin(this.activity), "", "", "", true, new String[]{"616", "2"});
            }
        } else if (feedItem.type == 3) {
            // The spinner is shown before the load is triggered; the next setItems clears the
            // loading flag again.
            QzoneSearchFeedActivity.getFeedAdapter(this.activity).updateLoadingState(true, view);
            QzoneSearchFeedActivity.triggerLoadMore(this.activity);
        }
    }

    final QzoneSearchFeedActivity activity;
}

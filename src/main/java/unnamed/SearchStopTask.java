/*
 * Runnable that calls stopSearch on the activity's search service for keyword, passing the
 * activity and true. It mirrors SearchStartTask, which calls startSearch in the same argument
 * order. Both fields are fixed at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;

import mqq.app.MobileQQ;

public class SearchStopTask
        implements Runnable {

    public SearchStopTask(QzoneSearchFeedActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneSearchFeedActivity.getSearchService(this.activity).stopSearch(activity, true, keyword);
    }

    final QzoneSearchFeedActivity activity;
    final String keyword;
}

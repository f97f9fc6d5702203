/*
 * Runnable that starts a search for keyword through the activity's search service, passing the
 * activity and true. SearchStopTask calls stopSearch with the same arguments.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;

import mqq.app.MobileQQ;

public class SearchStartTask
        implements Runnable {

    public SearchStartTask(QzoneSearchFeedActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneSearchFeedActivity.getSearchService(this.activity).startSearch(activity, true, keyword);
    }

    final QzoneSearchFeedActivity activity;
    final String keyword;
}

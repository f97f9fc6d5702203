package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

/**
 * Hands the feed list's scroll events to the feed page.
 */
public class BaseFeedScrollListener implements AbsListView.OnScrollListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public BaseFeedScrollListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        qZoneBaseFeedActivity.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstItem, int visibleCnt, int totalCnt) {
        qZoneBaseFeedActivity.onScroll(view, firstItem, visibleCnt, totalCnt);
    }
}

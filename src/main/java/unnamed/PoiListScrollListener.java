/*
 * Scroll listener that asks the activity to load more POIs when scrolling stops with the last item
 * visible.
 */
package unnamed;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.tencent.widget.AbsListView;

public class PoiListScrollListener implements AbsListView.OnScrollListener {

    public PoiListScrollListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // State 0 is idle; other states do nothing, and case 0 falls through to the empty
            // default. With 20 items, loading starts once the last visible position is 19 or more.
            case 0:
                // Scrolling stopped at the last item: load the next page.
                if (QZoneMoodSelectLocation.getScrollListView(this.location).getRefreshableView().getLastVisiblePosition() >= QZoneMoodSelectLocation.getPagingListView(this.location).getRefreshableView().getCount() - 1) {
                    QZoneMoodSelectLocation.loadMorePoi(this.location);
                }
            default:
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    final QZoneMoodSelectLocation location;
}

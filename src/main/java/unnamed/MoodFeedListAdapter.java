/*
 * Binds mood feed items to list rows and pushes follow-state changes into rows already on screen.
 * The constructor installs a recycler listener on the list, so rows moving to the scrap heap are
 * told they were recycled. getView reuses or creates a feed view, precalculates the item once,
 * binds it, and reports its exposure once per item. updateFollowState walks the visible children,
 * edits the feed data each row holds, and then asks the row to refresh.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import java.util.Iterator;

public class MoodFeedListAdapter extends FeedListAdapter {
    private ListView listView;
    /**
     * Tells only Recycleable rows that the list has scrapped them; it holds this adapter, but its
     * callback uses only the view.
     */
    private RowRecyclerListener recyclerListener = new MoodFeedRecycleListener(this);

    /**
     * The list view must be non-null, because the listener is set on it at once and
     * updateFollowState later reads its children.
     */
    public MoodFeedListAdapter(MoodListFragment fragment, ListView listView) {
        super(fragment);
        this.listView = listView;
        this.listView.setRecyclerListener(this.recyclerListener);
    }

    /**
     * A null convertView means a new row built with the fragment's click listener; a reused row
     * only has the listener set again. The hasCalculate check means preCalculate runs once per
     * item rather than on every rebind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsFeedView feedView;
        if (convertView == null) {
            feedView = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(this.fragment.getActivity(), this.fragment.getElementClickListener(), false, false);
        } else {
            feedView = (AbsFeedView) convertView;
            if (this.fragment != null) {
                feedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
            }
        }
        BusinessFeedData data = getItem(position);
        if (!(data == null || data.hasCalculate)) {
            data.preCalculate();
        }
        feedView.bindFeedData(data);
        // Without a fragment or pull view the view gets setData only, with no position, extra view
        // data or listener.
        if (!(this.fragment == null || this.fragment.getPullView() == null)) {
            // The position includes header views. For example, with one header, item 3 is 4.
            feedView.setFeedPosition(this.fragment.getPullView().getListView().getHeaderViewsCount() + position);
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(this.fragment.getActivity(), feedView, data, false);
            feedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
        }
        super.handleFeed(data);
        CellOperationInfo operationInfo = data.getOperationInfo();
        // hasReportExposure is set to 1 before reporting, so a row scrolled back into view does
        // not report the same item twice; any non-zero value skips the report.
        if (!(operationInfo == null || operationInfo.hasReportExposure != 0)) {
            operationInfo.hasReportExposure = 1;
            reportExposure(data, 13);
        }
        return feedView;
    }

    /**
     * A row whose feed author has targetUin takes the change on the feed itself. Otherwise, a row
     * whose original info's author matches takes it on that original info. Ad containers are
     * passed null data. Only the visible children are touched; rows off screen are left as they
     * are.
     */
    public void updateFollowState(boolean isFollow, long targetUin) {
        if (this.listView != null) {
            for (int i = 0; i < this.listView.getVisibleChildCount(); i++) {
                View childView = this.listView.getChildAt(i);
                if (!(childView == null || !(childView instanceof AbsFeedView))) {
                    AbsFeedView feedView = (AbsFeedView) childView;
                    if (feedView instanceof FeedView) {
                        BusinessFeedData feedData = feedView.feedData;
                        if (feedData != null && feedData.getUser().uin == targetUin) {
                            feedData.getFeedCommInfo().isFollowed = isFollow;
                            if (feedData.getRecommAction() != null) {
                                feedData.getRecommAction().hasFollowed = isFollow ? 1 : 0;
                            }
                            updateRecFollowState(feedData, isFollow);
                            feedView.updateFollowState(feedData, targetUin, isFollow);
                        } else if (!(feedData == null || feedData.getOriginalInfoSafe().getUser().uin != targetUin)) {
                            feedData.getOriginalInfoSafe().getFeedCommInfo().isFollowed = isFollow;
                            if (feedData.getOriginalInfoSafe().getRecommAction() != null) {
                                feedData.getOriginalInfoSafe().getRecommAction().hasFollowed = isFollow ? 1 : 0;
                            }
                            updateRecFollowState(feedData, isFollow);
                            feedView.updateFollowState(feedData, targetUin, isFollow);
                        }
                    } else if (feedView instanceof FeedAdvContainer) {
                        feedView.updateFollowState(null, targetUin, isFollow);
                    }
                }
            }
        }
    }

    /**
     * Only single ad container feeds have their recommended entries updated: each entry's follow
     * flag and common info are set to match. Other feeds are left alone.
     */
    private void updateRecFollowState(BusinessFeedData feedData, boolean isFollow) {
        if (feedData != null && feedData.isSingleAdvContainerFeed()) {
            Iterator it = feedData.getRecBusinessFeedDatas().iterator();
            while (it.hasNext()) {
                BusinessFeedData recFeedData = (BusinessFeedData) it.next();
                if (recFeedData.getRecommAction() != null) {
                    recFeedData.getRecommAction().hasFollowed = isFollow ? 1 : 0;
                }
                if (recFeedData.getFeedCommInfo() != null) {
                    recFeedData.getFeedCommInfo().isFollowed = isFollow;
                }
            }
        }
    }
}

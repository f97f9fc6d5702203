/*
 * List adapter for the new friend feed fragment. Each row is a feed view from the feed component's
 * UI interface, reused when the list hands one back, then bound to the BusinessFeedData at that
 * position and filled. In hot-feeds mode, recommendation headers of hot recommended feeds are
 * blanked, and a recycler listener tells rows when they scroll off.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneNewFriendFeedFragment;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

public class HotFeedAdapter extends FeedListAdapter
{
  /**
   * One instance for all rows; it notifies Recycleable rows as the list moves them to its scrap
   * heap.
   */
  private RowRecyclerListener recycleListener = new HotFeedRecycleListener(this);

  public HotFeedAdapter(QZoneNewFriendFeedFragment paramQZoneNewFriendFeedFragment, ListView paramListView)
  {
    super(paramQZoneNewFriendFeedFragment);
    // Without a list no recycler listener is installed, so rows are never told they were recycled.
    if (paramListView != null)
      paramListView.setRecyclerListener(this.recycleListener);
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    AbsFeedView localAbsFeedView;
    // A new view gets the click listener at creation; a reused one is re-pointed at the fragment's
    // current listener.
    if (paramView == null)
      localAbsFeedView = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(this.fragment.getActivity(), this.fragment.getElementClickListener(), false, true);
    else
    {
      localAbsFeedView = (AbsFeedView)paramView;
      localAbsFeedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
    }
    BusinessFeedData localBusinessFeedData = getFeedData(paramInt);
    // preCalculate runs only while hasCalculate is false; a null feed is still passed to
    // bindFeedData.
    if ((localBusinessFeedData != null) && (!localBusinessFeedData.hasCalculate))
      localBusinessFeedData.preCalculate();
    localAbsFeedView.bindFeedData(localBusinessFeedData);
    // Button type 0 and empty left and right titles clear the header of a hot recommended feed.
    if ((localBusinessFeedData != null) && (((QZoneNewFriendFeedFragment)this.fragment).hotFeedsMode) && (localBusinessFeedData.getFeedCommInfo().isHotRecommFeed()))
    {
      localBusinessFeedData.getRecommHeader().btnType = 0;
      localBusinessFeedData.getRecommHeader().leftTitle = "";
      localBusinessFeedData.getRecommHeader().rightTitle = "";
    }
    // The position counts list headers: with 2 headers, adapter row 0 is reported as 2.
    localAbsFeedView.setFeedPosition(this.fragment.getPullView().getListView().getHeaderViewsCount() + paramInt);
    if (localBusinessFeedData != null)
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(this.fragment.getActivity(), localAbsFeedView, localBusinessFeedData, false);
    return localAbsFeedView;
  }
}

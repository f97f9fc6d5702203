package unnamed;

import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Base of the feed list fragments' adapters: holds the list's feeds and the fragment that shows
 * them; subclasses build the rows.
 */
public abstract class FeedListAdapter extends BaseAdapter
{
  protected FeedListFragment fragment;
  protected List feeds;

  public FeedListAdapter(FeedListFragment fragment)
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.fragment = fragment;
  }

  public void setFeeds(List paramList)
  {
    setFeeds(paramList, true);
  }

  /**
   * Replaces the feeds with a copy of the list; notify false leaves the redraw to the caller.
   */
  public void setFeeds(List paramList, boolean notify)
  {
    if (this.feeds == null)
      this.feeds = new ArrayList();
    this.feeds.clear();
    if (paramList != null)
      this.feeds.addAll(paramList);
    onFeedsUpdated();
    if (notify)
      notifyDataSetChanged();
  }

  public void appendFeeds(List paramList)
  {
    if ((paramList == null) || (paramList.isEmpty()))
      return;
    if (this.feeds == null)
      this.feeds = new ArrayList();
    this.feeds.addAll(paramList);
    notifyDataSetChanged();
  }

  public void clear()
  {
    if (this.feeds != null)
      this.feeds.clear();
    onFeedsUpdated();
    notifyDataSetChanged();
  }

  /**
   * The fragment's last exposed positions point into the old list, so they are dropped.
   */
  protected void onFeedsUpdated()
  {
    if (this.fragment != null)
      this.fragment.exposureIndexMap.clear();
  }

  /**
   * Called when the fragment goes away; the feeds are dropped without a redraw.
   */
  public void release()
  {
    if (this.feeds != null)
      this.feeds.clear();
  }

  @Override
  public int getCount()
  {
    return this.feeds == null ? 0 : this.feeds.size();
  }

  /**
   * Null for a position outside the list.
   */
  public BusinessFeedData getFeedData(int paramInt)
  {
    if ((this.feeds == null) || (paramInt < 0) || (paramInt >= this.feeds.size()))
      return null;
    return (BusinessFeedData)this.feeds.get(paramInt);
  }

  @Override
  public BusinessFeedData getItem(int paramInt)
  {
    return getFeedData(paramInt);
  }

  /**
   * Replaces the feed at the position; the caller redraws.
   */
  public void setItem(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    this.feeds.set(paramInt, paramBusinessFeedData);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  /**
   * Marks a bound feed as shown.
   */
  protected void handleFeed(BusinessFeedData paramBusinessFeedData)
  {
    if (paramBusinessFeedData != null)
      paramBusinessFeedData.isExposured = true;
  }

  /**
   * Sends an operation feed's report cookie as a report of the given type.
   */
  protected void reportExposure(BusinessFeedData paramBusinessFeedData, int paramInt)
  {
    CellOperationInfo localCellOperationInfo = paramBusinessFeedData == null ? null : paramBusinessFeedData.getOperationInfo();
    if (localCellOperationInfo != null)
      ClickReport.reportMap(paramInt, localCellOperationInfo.feedReportCookie);
  }
}

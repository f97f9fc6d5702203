package com.syteria.common.activities.base;

import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Base of the feed list activities' adapters: holds the feeds and the activity that shows them;
 * subclasses build the rows.
 */
public abstract class QZoneBaseFeedAdapter extends BaseAdapter
{
  protected QZoneBaseFeedActivity activity;
  protected List feedList;
  private boolean needRefresh;

  public QZoneBaseFeedAdapter(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.activity = paramQZoneBaseFeedActivity;
  }

  public static void setNeedRefresh(QZoneBaseFeedAdapter paramQZoneBaseFeedAdapter, boolean paramBoolean)
  {
    paramQZoneBaseFeedAdapter.needRefresh = paramBoolean;
  }

  /**
   * Redraws the list once after a change was flagged with setNeedRefresh.
   */
  public void refresh()
  {
    if (this.needRefresh)
    {
      this.needRefresh = false;
      notifyDataSetChanged();
    }
  }

  public void setData(List paramList)
  {
    setData(paramList, true);
  }

  /**
   * Replaces the feeds with a copy of the list; notify false leaves the redraw to the caller.
   */
  public void setData(List paramList, boolean notify)
  {
    if (this.feedList == null)
      this.feedList = new ArrayList();
    this.feedList.clear();
    if (paramList != null)
      this.feedList.addAll(paramList);
    if (notify)
      notifyDataSetChanged();
  }

  /**
   * Called when the activity goes away; the feeds are dropped without a redraw.
   */
  public void release()
  {
    if (this.feedList != null)
      this.feedList.clear();
  }

  @Override
  public int getCount()
  {
    return this.feedList == null ? 0 : this.feedList.size();
  }

  /**
   * Null for a position outside the list.
   */
  public BusinessFeedData getFeedData(int paramInt)
  {
    if ((this.feedList == null) || (paramInt < 0) || (paramInt >= this.feedList.size()))
      return null;
    return (BusinessFeedData)this.feedList.get(paramInt);
  }

  @Override
  public BusinessFeedData getItem(int paramInt)
  {
    return getFeedData(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  /**
   * Marks a bound feed as shown.
   */
  protected void handleFeedData(BusinessFeedData paramBusinessFeedData)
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

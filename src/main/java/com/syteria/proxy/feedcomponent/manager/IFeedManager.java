/*
 * Contract for a paged feed manager that holds BusinessFeedData items. init takes an event source,
 * an IFeedManager$IEnvironment and a DataChangedListener; the other methods request, refresh, add
 * and query feeds, report a count, state, loading flag and start and end times, and set int
 * ranges, positions and paused or refreshing flags.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

public abstract interface IFeedManager
{
  public abstract void addFeed(BusinessFeedData paramBusinessFeedData);

  public abstract int getCount();

  public abstract long getEndTime();

  public abstract List getFeeds();

  public abstract long getStartTime();

  public abstract int getState();

  /**
   * The environment passed here provides the work thread, preferences and task creation declared
   * in IFeedManager$IEnvironment.
   */
  public abstract void init(EventCenterWrapper.EventSourceWrapper paramEventSourceWrapper, IFeedManager$IEnvironment paramIEnvironment, IFeedManager$DataChangedListener paramDataChangedListener);

  public abstract boolean isFeedVisible(BusinessFeedData paramBusinessFeedData, int paramInt);

  public abstract boolean isLoading();

  public abstract void markAllRead();

  public abstract void refresh();

  public abstract void release();

  public abstract void removeRange(int paramInt1, int paramInt2);

  /**
   * The ServiceCallbackWrapper is the same callback type that IFeedManager$IEnvironment.createTask
   * takes when it builds a task.
   */
  public abstract void requestFeeds(int paramInt, ServiceCallbackWrapper paramServiceCallbackWrapper, boolean paramBoolean);

  public abstract void setAccount(String paramString1, String paramString2, boolean paramBoolean);

  public abstract void setDebug(boolean paramBoolean);

  public abstract void setPaused(boolean paramBoolean);

  public abstract void setPosition(int paramInt1, int paramInt2);

  public abstract void setRange(int paramInt1, int paramInt2);

  public abstract void setRefreshing(boolean paramBoolean);

  /**
   * Unlike IFakeFeedLogic.setTimeRange, this form takes two extra booleans with the time pair.
   */
  public abstract void setTimeRange(long paramLong1, long paramLong2, boolean paramBoolean1, boolean paramBoolean2);

  public abstract void updateRange(int paramInt1, int paramInt2);
}

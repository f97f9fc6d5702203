/*
 * Callback contract for observers of fake feeds, called when all data is cleared, when one feed
 * changes or is removed, and when a list of feeds is loaded.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

public abstract interface FakeFeedListener
{
  public abstract void onDataCleared();

  public abstract void onFeedChanged(BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract void onFeedRemoved(BusinessFeedData paramBusinessFeedData);

  public abstract void onFeedsLoaded(List paramList);
}

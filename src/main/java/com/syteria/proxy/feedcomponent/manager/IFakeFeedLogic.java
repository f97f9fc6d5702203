/*
 * Contract for logic that creates, looks up, updates and removes fake BusinessFeedData items, with
 * a per-string enabled switch, a time range and a generic int-coded event dispatch. Observers are
 * added through addListener using the FakeFeedListener contract from the same package.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract interface IFakeFeedLogic
{
  public abstract void addListener(FakeFeedListener paramFakeFeedListener);

  public abstract void clear();

  public abstract BusinessFeedData createFakeFeed(String paramString1, String paramString2, String paramString3);

  public abstract void dispatchEvent(int paramInt, Object... paramArrayOfObject);

  public abstract BusinessFeedData getFeed(String paramString);

  public abstract void removeFeed(BusinessFeedData paramBusinessFeedData);

  public abstract void setEnabled(String paramString, boolean paramBoolean);

  public abstract void setTimeRange(long paramLong1, long paramLong2);

  public abstract void updateFeed(BusinessFeedData paramBusinessFeedData, String paramString, boolean paramBoolean);
}

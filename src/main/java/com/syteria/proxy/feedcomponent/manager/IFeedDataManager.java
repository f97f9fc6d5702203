/*
 * Contract for a store of BusinessFeedData: lookup by three strings, membership checks, removal
 * that reports success as a boolean, string-keyed flags, and merging one list into another or a
 * keyed map into a list.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.HashMap;
import java.util.List;

public abstract interface IFeedDataManager
{
  public abstract boolean containsAll(String paramString, String[] paramArrayOfString);

  public abstract boolean containsFeed(BusinessFeedData paramBusinessFeedData);

  public abstract BusinessFeedData getFeed(String paramString1, String paramString2, String paramString3);

  public abstract List getFeeds();

  public abstract List mergeFeeds(List paramList1, List paramList2);

  public abstract List mergeFeedsByKey(HashMap paramHashMap, List paramList);

  public abstract boolean removeFeed(BusinessFeedData paramBusinessFeedData);

  public abstract void setFlag(String paramString, boolean paramBoolean);
}

/*
 * Collects feed items per owner uin in a static map and later flags the items of the most recently
 * added uin. addPendingFeed must run first, because markPendingFeedsFinished looks up lastUin,
 * removes that uin's list and sets hasDropdownFinishedAddFriend on each item in it.
 */
package com.syteria.event.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

public class EventTagFeedDropdownAddFriendsManager
{
  private static long lastUin;
  private static HashMap<Long, List<BusinessFeedData>> pendingFeedsByUin = new HashMap();

  public EventTagFeedDropdownAddFriendsManager()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public static void addPendingFeed(BusinessFeedData paramBusinessFeedData)
  {
    long l1 = paramBusinessFeedData.getUser().uin;
    // Items whose user uin is 0 are ignored and leave lastUin unchanged; getUser() must not return
    // null.
    if (l1 != 0L)
    {
      lastUin = l1;
      if (pendingFeedsByUin.containsKey(Long.valueOf(l1)))
      {
        ((List)pendingFeedsByUin.get(Long.valueOf(l1))).add(paramBusinessFeedData);
        return;
      }
      ArrayList localArrayList = new ArrayList();
      localArrayList.add(paramBusinessFeedData);
      pendingFeedsByUin.put(Long.valueOf(l1), localArrayList);
      return;
    }
  }

  public static void markPendingFeedsFinished()
  {
    // Removing the list means a second call finds nothing. lastUin keeps its value, so after adds
    // for uins 5 and then 7, only uin 7's items are flagged and uin 5's stay in the map.
    List localList = (List)pendingFeedsByUin.remove(Long.valueOf(lastUin));
    if ((localList != null) && (localList.size() > 0))
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
        ((BusinessFeedData)localIterator.next()).hasDropdownFinishedAddFriend = true;
    }
  }
}

package com.syteria.homepage.ui.utils;

import android.util.Pair;

import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.NavMenuItem;
import unnamed.NavigationBarHelper;

public class QzoneNavigationBarForHomePageHelper$3
  implements Runnable
{
  final NavigationBarHelper this$0;
  final String val$tabKey;
  final ArrayList val$extraItems;

  public QzoneNavigationBarForHomePageHelper$3(NavigationBarHelper paramNavigationBarHelper, String paramString, ArrayList paramArrayList)
  {
    this.this$0 = paramNavigationBarHelper;
    this.val$tabKey = paramString;
    this.val$extraItems = paramArrayList;
  }

  @Override
  public void run()
  {
    if (NavigationBarHelper.getMenuBar(this.this$0) == null) {
      return;
    }
    NavigationBarHelper.getMenuBar(this.this$0).clearItems();
    if (NavigationBarHelper.getMenuBar(this.this$0).getVisibility() != View.VISIBLE) {
      NavigationBarHelper.getMenuBar(this.this$0).setVisibility(View.VISIBLE);
    }
    List localList = NavMenuItem.parseNavItems(NavigationBarHelper.getOwnerUin(this.this$0), this.val$tabKey);
    // Extra items are only added when parsing returns a list. A null parse drops them and hides
    // the bar.
    if (localList != null)
    {
      Iterator localIterator;
      // Extras are appended after the parsed items, in their given order.
      if ((this.val$extraItems != null) && (this.val$extraItems.size() > 0))
      {
        localIterator = this.val$extraItems.iterator();
        while (localIterator.hasNext())
        {
          Pair localPair = (Pair)localIterator.next();
          // The current size gives both index arguments, e.g. with 3 parsed items the extras get 3
          // then 4. Pair.second is passed before Pair.first.
          int i = localList.size();
          localList.add(new NavMenuItem((String)localPair.second, (String)localPair.first, i, i));
        }
      }
      localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        NavMenuItem localNavMenuItem = (NavMenuItem)localIterator.next();
        NavigationBarHelper.getMenuBar(this.this$0).addItem(localNavMenuItem);
      }
    }
    // A non-empty extras list keeps the bar visible even when parsing yields an empty list.
    if ((localList == null) || (localList.size() <= 0)) {
      NavigationBarHelper.getMenuBar(this.this$0).setVisibility(View.GONE);
    }
  }
}

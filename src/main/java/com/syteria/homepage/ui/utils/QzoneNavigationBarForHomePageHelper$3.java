/*
 * Runnable like the plain menu rebuild, but it appends caller-supplied extra entries to the parsed
 * navigation items before adding everything to the menu bar. The bar is cleared and shown first,
 * then hidden again if the resulting list is null or empty.
 */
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
  final NavigationBarHelper barHelper;
  final String tabKey;
  final ArrayList extraItems;

  public QzoneNavigationBarForHomePageHelper$3(NavigationBarHelper paramNavigationBarHelper, String paramString, ArrayList paramArrayList)
  {
    this.barHelper = paramNavigationBarHelper;
    this.tabKey = paramString;
    this.extraItems = paramArrayList;
  }

  @Override
  public void run()
  {
    if (NavigationBarHelper.getMenuBar(this.barHelper) == null) {
      return;
    }
    NavigationBarHelper.getMenuBar(this.barHelper).clearItems();
    if (NavigationBarHelper.getMenuBar(this.barHelper).getVisibility() != View.VISIBLE) {
      NavigationBarHelper.getMenuBar(this.barHelper).setVisibility(View.VISIBLE);
    }
    List localList = NavMenuItem.parseNavItems(NavigationBarHelper.getOwnerUin(this.barHelper), this.tabKey);
    // Extras are appended only when parsing returns a list; a null parse drops them and the bar is
    // hidden below.
    if (localList != null)
    {
      Iterator localIterator;
      if ((this.extraItems != null) && (this.extraItems.size() > 0))
      {
        localIterator = this.extraItems.iterator();
        while (localIterator.hasNext())
        {
          Pair localPair = (Pair)localIterator.next();
          // Each extra gets the current list size as both numeric arguments: with three parsed
          // items the first extra gets 3,3 and the next 4,4. pair.second is passed before
          // pair.first.
          int i = localList.size();
          localList.add(new NavMenuItem((String)localPair.second, (String)localPair.first, i, i));
        }
      }
      localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        NavMenuItem localNavMenuItem = (NavMenuItem)localIterator.next();
        NavigationBarHelper.getMenuBar(this.barHelper).addItem(localNavMenuItem);
      }
    }
    if ((localList == null) || (localList.size() <= 0)) {
      NavigationBarHelper.getMenuBar(this.barHelper).setVisibility(View.GONE);
    }
  }
}

/*
 * Runnable that rebuilds a menu bar from scratch. It clears the current items and makes the bar
 * visible, then parses the owner's navigation items for a tab key and adds them in list order. It
 * hides the bar again when the parse yields nothing.
 */
package com.syteria.homepage.ui.utils;

import android.view.View;
import java.util.Iterator;
import java.util.List;

import unnamed.NavMenuItem;
import unnamed.NavigationBarHelper;

public class QzoneNavigationBarForHomePageHelper$2
  implements Runnable
{
  final NavigationBarHelper barHelper;
  final String tabKey;

  public QzoneNavigationBarForHomePageHelper$2(NavigationBarHelper paramNavigationBarHelper, String paramString)
  {
    this.barHelper = paramNavigationBarHelper;
    this.tabKey = paramString;
  }

  @Override
  public void run()
  {
    if (NavigationBarHelper.getMenuBar(this.barHelper) == null) {
      return;
    }
    // Clearing first means that repeated runs replace the items instead of appending duplicates.
    NavigationBarHelper.getMenuBar(this.barHelper).clearItems();
    if (NavigationBarHelper.getMenuBar(this.barHelper).getVisibility() != View.VISIBLE) {
      NavigationBarHelper.getMenuBar(this.barHelper).setVisibility(View.VISIBLE);
    }
    List localList = NavMenuItem.parseNavItems(NavigationBarHelper.getOwnerUin(this.barHelper), this.tabKey);
    if ((localList != null) && (localList.size() > 0))
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext()) {
        NavigationBarHelper.getMenuBar(this.barHelper).addItem((NavMenuItem)localIterator.next());
      }
    }
    else
    {
      // Reached for a null or empty list, so an empty bar is never left visible.
      NavigationBarHelper.getMenuBar(this.barHelper).setVisibility(View.GONE);
    }
  }
}

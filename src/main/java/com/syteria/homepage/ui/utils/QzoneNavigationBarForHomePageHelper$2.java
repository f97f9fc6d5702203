package com.syteria.homepage.ui.utils;

import android.view.View;
import java.util.Iterator;
import java.util.List;

import unnamed.NavMenuItem;
import unnamed.NavigationBarHelper;

public class QzoneNavigationBarForHomePageHelper$2
  implements Runnable
{
  final NavigationBarHelper this$0;
  final String val$tabKey;

  public QzoneNavigationBarForHomePageHelper$2(NavigationBarHelper paramNavigationBarHelper, String paramString)
  {
    this.this$0 = paramNavigationBarHelper;
    this.val$tabKey = paramString;
  }

  @Override
  public void run()
  {
    if (NavigationBarHelper.getMenuBar(this.this$0) == null) {
      return;
    }
    // Items are cleared before parsing, so a failed or empty parse never leaves stale items
    // showing.
    NavigationBarHelper.getMenuBar(this.this$0).clearItems();
    // 0 is View.VISIBLE and 8 is View.GONE.
    if (NavigationBarHelper.getMenuBar(this.this$0).getVisibility() != View.VISIBLE) {
      NavigationBarHelper.getMenuBar(this.this$0).setVisibility(View.VISIBLE);
    }
    List localList = NavMenuItem.parseNavItems(NavigationBarHelper.getOwnerUin(this.this$0), this.val$tabKey);
    // A null or empty parse result hides the bar.
    if ((localList != null) && (localList.size() > 0))
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext()) {
        NavigationBarHelper.getMenuBar(this.this$0).addItem((NavMenuItem)localIterator.next());
      }
    }
    else
    {
      NavigationBarHelper.getMenuBar(this.this$0).setVisibility(View.GONE);
    }
  }
}

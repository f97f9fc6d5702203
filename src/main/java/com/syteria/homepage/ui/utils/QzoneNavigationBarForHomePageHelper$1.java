/*
 * Runnable that refreshes the navigation bar for a page tag, but only while the helper's fragment
 * is still reachable and not destroyed.
 */
package com.syteria.homepage.ui.utils;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

import unnamed.NavigationBarHelper;

public class QzoneNavigationBarForHomePageHelper$1
  implements Runnable
{
  final NavigationBarHelper barHelper;
  final String pageTag;

  public QzoneNavigationBarForHomePageHelper$1(NavigationBarHelper paramNavigationBarHelper, String paramString)
  {
    this.barHelper = paramNavigationBarHelper;
    this.pageTag = paramString;
  }

  @Override
  public void run()
  {
    // Each check guards the next one: a null reference, a reference whose get() returns null, or a
    // destroyed fragment all skip the update.
    if ((NavigationBarHelper.getFragmentRef(this.barHelper) == null) || (NavigationBarHelper.getFragmentRef(this.barHelper).get() == null) || (((QZoneFamousSpaceHomePageFragment)NavigationBarHelper.getFragmentRef(this.barHelper).get()).isDestroyed())) {
      return;
    }
    this.barHelper.updateOnUiThread(this.pageTag);
  }
}

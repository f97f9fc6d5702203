package com.syteria.homepage.ui.utils;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

import unnamed.NavigationBarHelper;

public class QzoneNavigationBarForHomePageHelper$1
  implements Runnable
{
  final NavigationBarHelper this$0;
  final String val$pageTag;

  public QzoneNavigationBarForHomePageHelper$1(NavigationBarHelper paramNavigationBarHelper, String paramString)
  {
    this.this$0 = paramNavigationBarHelper;
    this.val$pageTag = paramString;
  }

  @Override
  public void run()
  {
    // Skips the update when the fragment reference is missing or cleared, or the fragment is
    // destroyed. The referent must be a QZoneFamousSpaceHomePageFragment or the cast fails.
    if ((NavigationBarHelper.getFragmentRef(this.this$0) == null) || (NavigationBarHelper.getFragmentRef(this.this$0).get() == null) || (((QZoneFamousSpaceHomePageFragment)NavigationBarHelper.getFragmentRef(this.this$0).get()).isDestroyed())) {
      return;
    }
    this.this$0.updateOnUiThread(this.val$pageTag);
  }
}

/*
 * Hosts a single QZoneQunFeedFragment. onCreate sets the layout, finds the fragment by tag or adds
 * a new one, then hands it a fresh title bar that parses the launching intent.
 */
package com.syteria.feed.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.syteria.common.activities.base.BaseActivityForFragment;

import unnamed.TitleBar;
import unnamed.TitleBar;
import unnamed.BaseHost;
import com.syteria.feed.ui.activity.QZoneQunFeedFragment;
import com.syteria.util.QZLog;

public class QZoneQunFeedActivity extends BaseActivityForFragment
  implements BaseHost
{
  private static final String fragmentTag = "QZoneQunFeedFragment";
  QZoneQunFeedFragment feedFragment;

  private void ensureFeedFragment()
  {
    Fragment localFragment = getFragmentManager().findFragmentByTag("QZoneQunFeedFragment");
    // A tagged fragment of some other type is not reused, and a new fragment is added alongside
    // it.
    if ((localFragment == null) || (!(localFragment instanceof QZoneQunFeedFragment)))
    {
      this.feedFragment = new QZoneQunFeedFragment();
      // commitAllowingStateLoss schedules the add without running it, and permits it after state
      // was saved.
      getFragmentManager().beginTransaction().add(2131432751, this.feedFragment, "QZoneQunFeedFragment").commitAllowingStateLoss();
      return;
    }
    QZLog.info(this.TAG, 1, "QZoneQunFeedFragment 已经添加无需重复添加");
    this.feedFragment = ((QZoneQunFeedFragment)localFragment);
  }

  @Override
  public ViewGroup getFeedContainer()
  {
    return (ViewGroup)findViewById(2131428360);
  }

  @Override
  public Handler getUiHandler()
  {
    return getHandler();
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130904141);
    // feedFragment is set only by ensureFeedFragment, so this call must precede setTitleBar.
    ensureFeedFragment();
    TitleBar localQzoneTitleBar = new TitleBar(this);
    this.feedFragment.setTitleBar(localQzoneTitleBar);
    localQzoneTitleBar.parseIntent(getIntent());
  }
}

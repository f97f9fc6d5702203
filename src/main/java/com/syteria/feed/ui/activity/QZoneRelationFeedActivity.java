/*
 * Hosts a single QZoneRelationFeedFragment. onCreate sets the layout, reuses the fragment
 * registered under its tag or adds a new one, then attaches a new title bar parsed from the
 * intent.
 */
package com.syteria.feed.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.qphone.base.util.QLog;

import unnamed.TitleBar;
import unnamed.TitleBar;
import unnamed.BaseHost;
import com.syteria.feed.ui.activity.QZoneRelationFeedFragment;

public class QZoneRelationFeedActivity extends BaseActivityForFragment
  implements BaseHost
{
  private static final String fragmentTag = "QZoneRelationFeedFragment";
  QZoneRelationFeedFragment feedFragment;

  private void ensureFeedFragment()
  {
    Fragment localFragment = getFragmentManager().findFragmentByTag("QZoneRelationFeedFragment");
    // A fragment under the tag is reused only when it is a QZoneRelationFeedFragment; otherwise a
    // new one is created and added.
    if ((localFragment == null) || (!(localFragment instanceof QZoneRelationFeedFragment)))
    {
      this.feedFragment = new QZoneRelationFeedFragment();
      // commitAllowingStateLoss only schedules the add, and it allows the add after instance state
      // was saved.
      getFragmentManager().beginTransaction().add(2131432751, this.feedFragment, "QZoneRelationFeedFragment").commitAllowingStateLoss();
      return;
    }
    QLog.i(this.TAG, 1, "QZoneNewFriendFeedFragment 已经添加无需重复添加");
    this.feedFragment = ((QZoneRelationFeedFragment)localFragment);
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
    // This call sets feedFragment, which setTitleBar dereferences next, so the order must stay.
    ensureFeedFragment();
    TitleBar localQzoneTitleBar = new TitleBar(this);
    this.feedFragment.setTitleBar(localQzoneTitleBar);
    localQzoneTitleBar.parseIntent(getIntent());
  }
}

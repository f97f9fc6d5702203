/*
 * Hosts a single SpecialActiveFeedsFragment in the shared fragment container. onCreate sets the
 * layout and then finds the fragment by tag or adds a new one.
 */
package com.syteria.feed.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.qphone.base.util.QLog;

import unnamed.BaseHost;
import unnamed.SpecialActiveFeedsFragment;

public class QZoneSpecialActiveFeedsActivity extends BaseActivityForFragment
  implements BaseHost
{
  private static final String fragmentTag = "QZoneSpecialActiveFeedsFragment";
  SpecialActiveFeedsFragment feedFragment;

  private void ensureFeedFragment()
  {
    Fragment localFragment = getFragmentManager().findFragmentByTag("QZoneSpecialActiveFeedsFragment");
    // A fragment already under the tag is reused after a restore; anything else leads to a new
    // fragment.
    if ((localFragment == null) || (!(localFragment instanceof SpecialActiveFeedsFragment)))
    {
      this.feedFragment = new SpecialActiveFeedsFragment();
      // commitAllowingStateLoss schedules the add and permits it even after state was saved.
      getFragmentManager().beginTransaction().add(2131432751, this.feedFragment, "QZoneSpecialActiveFeedsFragment").commitAllowingStateLoss();
      return;
    }
    QLog.i(this.TAG, 1, "QZoneSpecialActiveFeedsFragment 已经添加无需重复添加");
    this.feedFragment = ((SpecialActiveFeedsFragment)localFragment);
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
    // No title bar is created or passed to the fragment here, so onCreate ends once the fragment
    // is in place.
    ensureFeedFragment();
  }
}

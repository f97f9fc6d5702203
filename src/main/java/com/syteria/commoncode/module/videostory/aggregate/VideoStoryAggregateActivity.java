/*
 * Hosts one VideoStoryAggregateFragment in a container view. After recreation it reuses the
 * fragment the fragment manager already holds, and otherwise it adds a new one. A back press goes
 * to onBackPress first, and the activity finishes only when that returns false.
 */
package com.syteria.commoncode.module.videostory.aggregate;

import android.os.Bundle;

import com.syteria.common.activities.base.BaseActivityForFragment;

public class VideoStoryAggregateActivity extends BaseActivityForFragment
{
  private static final String TAG = "VideoStoryAggregateActivity";
  private VideoStoryAggregateFragment fragment;

  public void IOnSetTheme()
  {
    setTheme(2131624236);
  }

  public void onBackPressed()
  {
    if (!onBackPress())
      finish();
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130904141);
    this.fragment = (VideoStoryAggregateFragment) getFragmentManager().findFragmentById(2131432751);
    // When the fragment manager already holds a fragment, restored is true and the add below is
    // skipped, so a second copy is never attached to the same container.
    boolean restored = this.fragment != null;
    if (!restored)
      this.fragment = new VideoStoryAggregateFragment();
    overridePendingTransition(2130968589, 0);
    // commitAllowingStateLoss lets the add go through even if state was already saved; the add is
    // then lost if the activity is recreated from that state.
    if (!restored)
      getFragmentManager().beginTransaction().add(2131432751, this.fragment).commitAllowingStateLoss();
  }
}

/*
 * Fetches the fragment's shoot info and stores it on the host activity. It then sends that info to
 * the "qzone_other" service, or posts a follow-up task to the UI thread when there is none.
 */
package com.syteria.publish.ui.publishmodule;

import cooperation.qzone.model.LocalImageShootInfo;

import unnamed.ActionFragment;
import unnamed.H5ServiceManager;

public class LBSModule$1
  implements Runnable
{
  final ActionFragment fragment;

  public LBSModule$1(ActionFragment paramActionFragment)
  {
    this.fragment = paramActionFragment;
  }
  
  @Override
  public void run()
  {
    LocalImageShootInfo localLocalImageShootInfo = ActionFragment.getShootInfo(this.fragment);
    // Assigned before the null check, so a null result also overwrites any earlier value on the
    // activity.
    this.fragment.getHostActivity().shootInfo = localLocalImageShootInfo;
    if (localLocalImageShootInfo != null)
    {
      H5ServiceManager.getService("qzone_other").sendShootInfo(this.fragment.getHostActivity().getHandler(), 1000053, localLocalImageShootInfo, this.fragment.getHostActivity().getShootTypeValue(), 7);
      return;
    }
    this.fragment.getHostActivity().runOnUiThread(new LBSModule$1$1(this));
  }
}

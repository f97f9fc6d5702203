package com.syteria.publish.ui.publishmodule;

import cooperation.qzone.model.LocalImageShootInfo;

import unnamed.ActionFragment;
import unnamed.H5ServiceManager;

public class LBSModule$1
  implements Runnable
{
  final ActionFragment this$0;

  public LBSModule$1(ActionFragment paramActionFragment)
  {
    this.this$0 = paramActionFragment;
  }
  
  @Override
  public void run()
  {
    LocalImageShootInfo localLocalImageShootInfo = ActionFragment.getShootInfo(this.this$0);
    // Stored before the null check, so a null result also clears any shoot info left on the host
    // activity.
    this.this$0.getHostActivity().shootInfo = localLocalImageShootInfo;
    if (localLocalImageShootInfo != null)
    {
      H5ServiceManager.getService("qzone_other").sendShootInfo(this.this$0.getHostActivity().getHandler(), 1000053, localLocalImageShootInfo, this.this$0.getHostActivity().getShootTypeValue(), 7);
      return;
    }
    // Reached only when no shoot info was found; the follow-up is posted to the UI thread.
    this.this$0.getHostActivity().runOnUiThread(new LBSModule$1$1(this));
  }
}

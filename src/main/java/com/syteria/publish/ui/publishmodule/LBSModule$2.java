package com.syteria.publish.ui.publishmodule;

import unnamed.ActionFragment;

public class LBSModule$2
  implements Runnable
{
  final ActionFragment this$0;

  public LBSModule$2(ActionFragment paramActionFragment)
  {
    this.this$0 = paramActionFragment;
  }
  
  @Override
  public void run()
  {
    // Deferred task that asks the host activity to update its location.
    this.this$0.getHostActivity().updateLocation();
  }
}

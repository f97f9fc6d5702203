/*
 * Asks the fragment's host activity to update its location when the task runs.
 */
package com.syteria.publish.ui.publishmodule;

import unnamed.ActionFragment;

public class LBSModule$2
  implements Runnable
{
  final ActionFragment fragment;

  public LBSModule$2(ActionFragment paramActionFragment)
  {
    this.fragment = paramActionFragment;
  }
  
  @Override
  public void run()
  {
    this.fragment.getHostActivity().updateLocation();
  }
}

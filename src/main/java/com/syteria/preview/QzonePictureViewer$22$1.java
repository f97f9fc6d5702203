/*
 * Shows the outcome of an operation as a tip through the viewer's tip helper, using one string and
 * icon resource pair for success and another for failure.
 */
package com.syteria.preview;

import android.text.SpannableString;

import unnamed.ShowToastTask;

public class QzonePictureViewer$22$1
  implements Runnable
{
  final ShowToastTask parentTask;
  final boolean showSuccess;
  
  public QzonePictureViewer$22$1(ShowToastTask paramShowToastTask, boolean paramBoolean)
  {
    this.parentTask = paramShowToastTask;
    this.showSuccess = paramBoolean;
  }
  
  public void run()
  {
    // Both branches pass tip type 5; the early return keeps the failure tip from also showing
    // after a success.
    if (showSuccess)
    {
      SpannableString localSpannableString = new SpannableString(parentTask.viewer.getResources().getString(2131494847));
      parentTask.viewer.tipHelper.showTip(5, localSpannableString, 2130840850);
      return;
    }
    SpannableString localSpannableString = new SpannableString(parentTask.viewer.getResources().getString(2131494846));
    parentTask.viewer.tipHelper.showTip(5, localSpannableString, 2130840840);
  }
}

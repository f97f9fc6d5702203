/*
 * Runs on the UI thread after a failed image compose and asks the photo adapter, when one exists,
 * to redraw the stored index, which is -1 if the combined path was missing from the list.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ComposeImageFailureCallback
  implements Runnable
{
  final ComposeImageTask composeTask;
  final int index;

  ComposeImageFailureCallback(ComposeImageTask composeTask, int index)
  {
    this.composeTask = composeTask;
    this.index = index;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.composeTask.photoActivity.photoAdapter != null)
      this.composeTask.photoActivity.photoAdapter.updateItem(this.index);
  }
}

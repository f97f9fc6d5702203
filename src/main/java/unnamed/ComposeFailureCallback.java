/*
 * Runs on the UI thread after a failed GIF compose and asks the photo adapter, when one exists, to
 * redraw the item at the stored index, which is -1 if the combined path was not in the list.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ComposeFailureCallback
  implements Runnable
{
  final GifComposeTask composeTask;
  final int index;

  ComposeFailureCallback(GifComposeTask composeTask, int index)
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

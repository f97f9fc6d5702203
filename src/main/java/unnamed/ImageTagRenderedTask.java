package unnamed;

import com.syteria.module.feedcomponent.ui.FeedSinglePicArea$PreRenderImageTagTask;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSinglePicArea;

import mqq.app.MobileQQ;

/**
 * Runnable that requests a redraw of the task's area.
 */
public class ImageTagRenderedTask
  implements Runnable
{
  final FeedSinglePicArea$PreRenderImageTagTask task;

  public ImageTagRenderedTask(FeedSinglePicArea$PreRenderImageTagTask paramPreRenderImageTagTask)
  {
    this.task = paramPreRenderImageTagTask;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The area is read through the task when run() executes, not when this is built, so a later
    // change to task.area is honoured.
    this.task.area.postInvalidate();
  }
}

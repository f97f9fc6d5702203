/*
 * Runnable that writes the controller's feed data into its data cache. The feed data is read when
 * the task runs, not when it is created.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import mqq.app.MobileQQ;

public class ViewerDataLoadRunnable
  implements Runnable
{
  final ViewerModelController controller;

  public ViewerDataLoadRunnable(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.controller.dataCache.update(this.controller.feedData);
  }
}

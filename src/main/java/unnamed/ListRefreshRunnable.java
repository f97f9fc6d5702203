/*
 * Runnable that only calls onRefreshComplete on the controller's list view, so the end of the
 * list's refresh state can be posted as a separate task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import mqq.app.MobileQQ;

public class ListRefreshRunnable
  implements Runnable
{
  final ViewerModelController controller;

  public ListRefreshRunnable(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.controller.getListView().onRefreshComplete();
  }
}

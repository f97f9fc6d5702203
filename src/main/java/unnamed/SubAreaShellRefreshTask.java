/*
 * Runnable that calls refresh on the SubAreaShell it was built with, so that a refresh can be
 * posted to a queue and run later.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SubAreaShell;

import mqq.app.MobileQQ;

public class SubAreaShellRefreshTask
  implements Runnable
{
  /**
   * The shell is held strongly, so a queued task keeps it reachable until the task runs.
   */
  final SubAreaShell shell;

  public SubAreaShellRefreshTask(SubAreaShell paramSubAreaShell)
  {
    this.shell = paramSubAreaShell;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.shell.refresh();
  }
}

/*
 * A runnable that asks the networked module manager to update all modules. The update call does
 * not use the captured activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import cooperation.qzone.networkedmodule.QzoneModuleManager;

import mqq.app.MobileQQ;

public class ModuleUpdateTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;

  public ModuleUpdateTask(QZoneFriendFeedActivity paramQZoneFriendFeedActivity)
  {
    this.activity = paramQZoneFriendFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The manager singleton is fetched on each run.
    QzoneModuleManager.getInstance().updateAllModules();
  }
}

/*
 * Runnable posted by VisitorAvatarPreloadAction that calls refreshContent on that action's visitor
 * controller, reaching the controller through the action rather than holding it directly.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class VisitorPreloadDelayTask
  implements Runnable
{
  final VisitorAvatarPreloadAction action;
  
  VisitorPreloadDelayTask(VisitorAvatarPreloadAction paramVisitorAvatarPreloadAction)
  {
    this.action = paramVisitorAvatarPreloadAction;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.action.controller.refreshContent();
  }
}

/*
 * Starts the picture manager's runtime hooks: run installs its network-state callback, then
 * registers an ExitProcessListener that holds this task and reaches the manager through it at
 * exit.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;
import com.syteria.util.broadcast.BroadcastManager;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class PictureManagerStartTask
  implements Runnable
{
  public PictureManagerStartTask(PictureManager paramPictureManager) {
    this.manager = paramPictureManager;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run() {
    this.manager.setNetStateCallback();
    // The key is the package name plus ":picture", so a package a.b registers under a.b:picture.
    BroadcastManager.getInstance().registerExitProcessListener(BaseApplication.getContext().getPackageName() + ":picture", new ExitProcessListener(this));
  }
  
  final PictureManager manager;
}

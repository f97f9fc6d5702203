/*
 * Kills the current process by passing its own pid to Process.killProcess; ExitProcessListener
 * posts it 900 ms after tearing down the picture manager and the proxy service.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ProcessKillTask
  implements Runnable
{
  ProcessKillTask(ExitProcessListener paramExitProcessListener) {
    this.exitListener = paramExitProcessListener;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run() {
    android.os.Process.killProcess(android.os.Process.myPid());
  }
  
  final ExitProcessListener exitListener;
}

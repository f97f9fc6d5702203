/*
 * Uploads one file through the monitor manager, tagged with the current uin and the session id as
 * a string. The local file is deleted only when the upload returns exactly "1"; any other result,
 * including null, keeps it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.MonitorManager;
import com.tencent.component.performancemonitor.PerformanceMonitorEnv;

import java.io.File;

import mqq.app.MobileQQ;

public final class FileCleanupTask
  implements Runnable
{
  final File file;

  public FileCleanupTask(File file)
  {
    this.file = file;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    if ("1".equals(MonitorManager.upload(this.file, PerformanceMonitorEnv.getInstance().getUin(), String.valueOf(PerformanceMonitorEnv.getInstance().getSessionId()))))
      this.file.delete();
  }
}

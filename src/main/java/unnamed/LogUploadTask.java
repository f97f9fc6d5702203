/*
 * Looks up the monitor log file and, only if it exists on disk, passes it to
 * MonitorManager.cleanFile; a missing file is skipped without any call.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.MonitorManager;
import com.tencent.component.performancemonitor.log.UploadMonitorLog;

import java.io.File;

import mqq.app.MobileQQ;

public final class LogUploadTask
  implements Runnable
{
  public LogUploadTask()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    File localFile = UploadMonitorLog.getLogFile();
    if (localFile.exists())
      MonitorManager.cleanFile(localFile);
  }
}

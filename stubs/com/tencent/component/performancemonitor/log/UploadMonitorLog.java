// Stand-in for the performance monitor's log upload (com.tencent.component.performancemonitor.log.UploadMonitorLog): the log file lives in the app's temp directory; nothing is uploaded from here.
package com.tencent.component.performancemonitor.log;

import java.io.File;

public class UploadMonitorLog {

    public static File getLogFile() {
        return new File(System.getProperty("java.io.tmpdir"), "performance_monitor.log");
    }

    public static void upload() {
    }
}

// Stand-in for the performance monitor's log writer (com.tencent.component.performancemonitor.log.WriteLogFile): appends entries to the monitor log file.
package com.tencent.component.performancemonitor.log;

import java.io.FileWriter;
import java.io.IOException;

public class WriteLogFile {

    public static synchronized void write(String text) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(UploadMonitorLog.getLogFile(), true);
            writer.write(text);
        } catch (IOException ignored) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

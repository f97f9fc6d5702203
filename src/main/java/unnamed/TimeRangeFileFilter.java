/*
 * File filter for the scan walk. It accepts existing files and directories whose last-modified
 * time lies in the inclusive millisecond window [startTime, endTime].
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class TimeRangeFileFilter implements FileFilter {

    private long endTime;
    private long startTime;

    public TimeRangeFileFilter(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean accept(File file) {
        return file.exists() && isInRange(file.lastModified());
    }

    private boolean isInRange(long lastModified) {
        return lastModified >= startTime && lastModified <= endTime;
    }

}

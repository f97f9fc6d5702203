// Stand-in for the host app (cooperation.qzone.util.QzoneHardwareRestriction): the device's memory, CPU and storage, from /proc, /sys and StatFs, sorted into levels 0 (low) to 3 (high).
package cooperation.qzone.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import mqq.app.MobileQQ;

public class QzoneHardwareRestriction {

    private static String readFirstLine(String path) {
        BufferedReader r = null;
        try {
            r = new BufferedReader(new FileReader(path));
            return r.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            DataUtils.closeDataObject(r);
        }
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        Context context = MobileQQ.getContext();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    /** Total memory in KB. */
    public static long getTotalMem() {
        return memoryInfo().totalMem / 1024;
    }

    /** Available memory in KB. */
    public static long getAvailableMem() {
        return memoryInfo().availMem / 1024;
    }

    public static int getNumberOfCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getCpuNumbers() {
        return getNumberOfCores();
    }

    /** The highest CPU frequency in kHz, 0 when unknown. */
    public static long getCpuMaxFreq() {
        long max = 0;
        for (int i = 0; i < getNumberOfCores(); i++) {
            String line = readFirstLine("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (line != null) {
                try {
                    max = Math.max(max, Long.parseLong(line.trim()));
                } catch (NumberFormatException e) {
                    // skipped
                }
            }
        }
        return max;
    }

    public static int getMemLevel() {
        long mb = getTotalMem() / 1024;
        return mb < 1024 ? 0 : mb < 2048 ? 1 : mb < 3072 ? 2 : 3;
    }

    public static int getCurrentMemLevel() {
        return getMemLevel();
    }

    public static int getCpuLevel() {
        int cores = getNumberOfCores();
        long mhz = getCpuMaxFreq() / 1000;
        if (cores >= 8 && mhz >= 2000) {
            return 3;
        }
        if (cores >= 4 && mhz >= 1500) {
            return 2;
        }
        return cores >= 2 ? 1 : 0;
    }

    public static int getCurrentCpuLevel() {
        return getCpuLevel();
    }

    /** Whether the device reaches both the memory level and the CPU level. */
    public static boolean meetHardwareRestriction(int memLevel, int cpuLevel) {
        return getMemLevel() >= memLevel && getCpuLevel() >= cpuLevel;
    }

    /** External storage size in bytes, 0 when there is none. */
    public static long getSDCardAllSize() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            return 0;
        }
        StatFs fs = new StatFs(dir.getPath());
        return fs.getBlockCountLong() * fs.getBlockSizeLong();
    }

    public static long getSDCardAvailableSize() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            return 0;
        }
        StatFs fs = new StatFs(dir.getPath());
        return fs.getAvailableBlocksLong() * fs.getBlockSizeLong();
    }
}

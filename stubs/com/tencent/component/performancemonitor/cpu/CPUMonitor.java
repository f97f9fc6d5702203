// Stand-in for the performance monitor's CPU sampler (com.tencent.component.performancemonitor.cpu.CPUMonitor): once a second reads this process's and the whole CPU's time from /proc and keeps the recent usage samples.
package com.tencent.component.performancemonitor.cpu;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class CPUMonitor {

    private static final int MAX_SAMPLES = 60;
    private static final Deque<long[]> sSamples = new ArrayDeque<long[]>();
    private static long sLastTotal = -1;
    private static long sLastProcess = -1;
    private static Handler sHandler;

    private static final Runnable sSampleTask = new Runnable() {
        public void run() {
            sample();
            if (sHandler != null) {
                sHandler.postDelayed(this, 1000L);
            }
        }
    };

    public static synchronized void start() {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread("CPUMonitor");
            thread.start();
            sHandler = new Handler(thread.getLooper());
            sHandler.post(sSampleTask);
        }
    }

    public static synchronized void stop() {
        if (sHandler != null) {
            sHandler.removeCallbacks(sSampleTask);
            sHandler.getLooper().quit();
            sHandler = null;
        }
    }

    public static Runnable getSampleTask() {
        return sSampleTask;
    }

    /** Takes one sample: the share (percent) of all CPU time this process used since the last one. */
    public static void sample() {
        long total = readTotalJiffies();
        long process = readProcessJiffies();
        if (total < 0 || process < 0) {
            return;
        }
        synchronized (sSamples) {
            if (sLastTotal >= 0 && total > sLastTotal) {
                long usage = (process - sLastProcess) * 100 / (total - sLastTotal);
                sSamples.addLast(new long[] {SystemClock.uptimeMillis(), usage});
                while (sSamples.size() > MAX_SAMPLES) {
                    sSamples.removeFirst();
                }
            }
            sLastTotal = total;
            sLastProcess = process;
        }
    }

    /** The samples taken between the two uptimes, as "time:percent%" pairs. */
    public static String getCpuUsageBetween(long start, long end) {
        StringBuilder sb = new StringBuilder();
        synchronized (sSamples) {
            for (long[] s : sSamples) {
                if (s[0] >= start && s[0] <= end) {
                    if (sb.length() > 0) sb.append(',');
                    sb.append(s[0]).append(':').append(s[1]).append('%');
                }
            }
        }
        return sb.toString();
    }

    /** The latest sample's percent, or "" before the first. */
    public static String getCurrentCpuUsage() {
        synchronized (sSamples) {
            return sSamples.isEmpty() ? "" : sSamples.getLast()[1] + "%";
        }
    }

    private static long readTotalJiffies() {
        String line = readLine("/proc/stat");
        if (line == null || !line.startsWith("cpu ")) {
            return -1;
        }
        long total = 0;
        String[] parts = line.trim().split("\\s+");
        for (int i = 1; i < parts.length; i++) {
            try {
                total += Long.parseLong(parts[i]);
            } catch (NumberFormatException ignored) {
            }
        }
        return total;
    }

    private static long readProcessJiffies() {
        String line = readLine("/proc/self/stat");
        if (line == null) {
            return -1;
        }
        int end = line.lastIndexOf(')');
        String[] parts = line.substring(end + 2).split("\\s+");
        try {
            // utime and stime are fields 14 and 15 of the line, 12 and 13 after the command name.
            return Long.parseLong(parts[11]) + Long.parseLong(parts[12]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String readLine(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            return reader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

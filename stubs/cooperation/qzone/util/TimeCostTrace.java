// Stand-in for the host app (cooperation.qzone.util.TimeCostTrace): a named stopwatch with timed steps, kept by name until destroyed.
package cooperation.qzone.util;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeCostTrace {

    private static final ConcurrentHashMap<String, TimeCostTrace> TRACES = new ConcurrentHashMap<String, TimeCostTrace>();

    public String pageName;
    public String extra;
    public String category;

    private final String name;
    private long startTime = -1;
    private long stopTime = -1;
    private long firstTime = -1;
    private final Map<String, Long> stepStarts = new LinkedHashMap<String, Long>();
    private final Map<String, Long> stepCosts = new LinkedHashMap<String, Long>();

    private TimeCostTrace(String name) {
        this.name = name;
        this.pageName = name;
    }

    public static TimeCostTrace getTrace(String name) {
        TimeCostTrace t = TRACES.get(name);
        if (t == null) {
            TRACES.putIfAbsent(name, new TimeCostTrace(name));
            t = TRACES.get(name);
        }
        return t;
    }

    /** Starts the clock; returns the start time. */
    public synchronized long start() {
        startTime = SystemClock.uptimeMillis();
        stopTime = -1;
        return startTime;
    }

    public synchronized void stop() {
        stopTime = SystemClock.uptimeMillis();
    }

    public synchronized void markFirst() {
        if (firstTime < 0) {
            firstTime = SystemClock.uptimeMillis();
        }
    }

    /** Milliseconds from start to stop (or to now while running), 0 when never started. */
    public synchronized long getTimeCost() {
        if (startTime < 0) {
            return 0;
        }
        return (stopTime >= 0 ? stopTime : SystemClock.uptimeMillis()) - startTime;
    }

    public long getCostTime() {
        return getTimeCost();
    }

    public synchronized void startStep(String step) {
        stepStarts.put(step, SystemClock.uptimeMillis());
    }

    public synchronized void endStep(String step) {
        Long s = stepStarts.remove(step);
        if (s != null) {
            stepCosts.put(step, SystemClock.uptimeMillis() - s);
        }
    }

    public void stopStep(String step) {
        endStep(step);
    }

    public void begin(String step) {
        startStep(step);
    }

    public void end(String step) {
        endStep(step);
    }

    /** The time the step took, 0 when it has not ended. */
    public synchronized long getStepCost(String step) {
        Long c = stepCosts.get(step);
        return c == null ? 0 : c;
    }

    public synchronized String dumpStepCostV2() {
        StringBuilder sb = new StringBuilder(name).append(':');
        for (Map.Entry<String, Long> e : stepCosts.entrySet()) {
            sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public void destroy() {
        TRACES.remove(name, this);
    }
}

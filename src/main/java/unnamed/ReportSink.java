/*
 * Interface for a reporting backend: accessors for the play and session identifiers, a timestamp,
 * elapsed time and per-stage cost, plus methods that report counts, times, durations, events,
 * lists, maps and playback results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract interface ReportSink {
    public abstract long getCost(int stageIndex) ;

    public abstract long getElapsedTime() ;

    public abstract String getPlayId() ;

    public abstract String getSessionId();

    public abstract long getTimestamp() ;

    public abstract void reportBatch(ArrayList arg1, Map arg2, String arg3, Map arg4, String arg5) ;

    public abstract void reportCount(String arg1, int arg2) ;

    public abstract void reportCountPair(String entry, int value1, int value2) ;

    /**
     * Takes a stage index as getCost does, with start and end times, a new session start time and
     * a new play id.
     */
    public abstract void reportDuration(String entry, int stageIndex, long startTime, long endTime, long newSessionStartTime, String newPlayId) ;

    public abstract void reportEvent(String arg1, String arg2, String arg3, HashMap arg4) ;

    public abstract void reportList(ArrayList arg1) ;

    public abstract void reportMap(String arg1, Map arg2);

    public abstract void reportMapFlag(Map arg1, int arg2, boolean arg3) ;

    public abstract void reportPlayback(int arg1, String arg2, String arg3, String arg4, HashMap arg5, boolean arg6, boolean arg7);

    public abstract void reportTimes(String arg1, long arg2, long arg3) ;
}

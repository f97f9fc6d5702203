package com.syteria.network.ttt;

/**
 * Told when a report sent at once has left.
 */
public interface TTTRealTimeReportFinishIml {
    void onReportFinish();
}

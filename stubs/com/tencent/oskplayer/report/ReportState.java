// Stand-in for the video player engine's report states (com.tencent.oskplayer.report.ReportState).
package com.tencent.oskplayer.report;

public enum ReportState {
    REPORT_STATE_NONE,
    REPORT_STATE_PREPARED,
    REPORT_STATE_MODIFIED,
    REPORT_STATE_REPORTED,
    REPORT_STATE_ERROR
}

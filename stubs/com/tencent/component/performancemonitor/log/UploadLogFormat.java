// Stand-in for the performance monitor's log entry (com.tencent.component.performancemonitor.log.UploadLogFormat): one long main-thread event as text.
package com.tencent.component.performancemonitor.log;

import java.util.ArrayList;

public class UploadLogFormat {

    private long mStartTime;
    private long mStartCpuTime;
    private long mEndTime;
    private long mEndCpuTime;
    private String mCpuUsage = "";
    private String mCpuState = "";
    private ArrayList mStacks;

    public void setEventTimes(long startTime, long startCpuTime, long endTime, long endCpuTime) {
        mStartTime = startTime;
        mStartCpuTime = startCpuTime;
        mEndTime = endTime;
        mEndCpuTime = endCpuTime;
    }

    public void setCpuUsage(String cpuUsage) {
        mCpuUsage = cpuUsage;
    }

    public void setCpuState(String cpuState) {
        mCpuState = cpuState;
    }

    public void setStacks(ArrayList stacks) {
        mStacks = stacks;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("time=").append(mStartTime).append('-').append(mEndTime)
                .append(" cputime=").append(mStartCpuTime).append('-').append(mEndCpuTime)
                .append(" cpu=").append(mCpuUsage).append(" cpunow=").append(mCpuState).append('\n');
        if (mStacks != null) {
            for (Object stack : mStacks) {
                sb.append(stack).append('\n');
            }
        }
        return sb.toString();
    }
}

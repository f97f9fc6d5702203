package com.syteria.common.requestengine.response;

import com.syteria.common.business.task.QZoneTask;

/**
 * How a request sent as a command ended, together with the finished task that carried it (its
 * request holds the server's struct). Return code and message are the task's at the end.
 */
public class WnsResponse extends Response {

    private final QZoneTask task;

    public WnsResponse(int what, QZoneTask task) {
        super(what, task.mResultCode, task.msg);
        this.task = task;
    }

    public QZoneTask getTask() {
        return task;
    }
}

package com.syteria.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.task.QZoneQueueTaskInfo;

import org.junit.Before;
import org.junit.Test;

import unnamed.UploadTaskManager;

public class UploadTaskManagerTest {

    /** A task whose upload fails at once with the given code, as the upload stand-in does. */
    static class FailingTask implements IQueueTask {
        final String id;
        int state;
        int resultCode;
        int runs;

        FailingTask(String id) { this.id = id; }

        public String getTaskId() { return id; }
        public int getExactType() { return 0; }
        public String getCacheKey() { return id; }
        public boolean isVideoTask() { return false; }
        public int getState() { return state; }
        public void setState(int s) { state = s; }
        public void setTime(long t) {}
        public long getTimeStamp() { return 0; }
        public int getResultCode() { return resultCode; }
        public int getRetryNum() { return 0; }
        public int getManualRetryNum() { return 0; }
        public void increaseManualRetryNum() {}
        public void run() {
            runs++;
            resultCode = -1;
            UploadTaskManager.getInstance().completeTask(this, false);
        }
        public boolean cancel() { return true; }
        public QZoneQueueTaskInfo getInfo() { return null; }
        public String getPhotoSource() { return null; }
    }

    /** A task whose upload goes on until the test ends it. */
    static class UploadingTask extends FailingTask {
        UploadingTask(String id) { super(id); }

        public void run() { runs++; }
    }

    /** Tasks other tests left in the shared queue would keep it busy. */
    @Before
    public void emptyQueue() {
        UploadTaskManager.getInstance().getTaskList().clear();
    }

    @Test
    public void failedTaskWaitsAndOnlyARetryStartsItAgain() {
        UploadTaskManager manager = UploadTaskManager.getInstance();
        FailingTask first = new FailingTask("first");
        FailingTask second = new FailingTask("second");
        manager.addTask(first);
        manager.addTask(second);

        // Each ran once and failed; a failure neither restarts itself nor leaves the queue.
        assertEquals(1, first.runs);
        assertEquals(1, second.runs);
        assertEquals(2, first.state);
        assertTrue(manager.containsTask(first));
        assertFalse(manager.isQueueBusy());

        manager.retryFailedTasks();
        assertEquals(2, first.runs);
        assertEquals(1, second.runs);

        manager.removeTask(first);
        manager.removeTask(second);
        assertEquals(0, manager.getTaskCount());
    }

    /** A failed task the user retries while another uploads waits, and starts when that upload ends. */
    @Test
    public void retriedTaskStartsWhenTheRunningUploadEnds() {
        UploadTaskManager manager = UploadTaskManager.getInstance();
        FailingTask failed = new FailingTask("failed");
        UploadingTask uploading = new UploadingTask("uploading");
        manager.addTask(failed);
        manager.addTask(uploading);

        manager.resumeTask(failed);
        assertEquals(1, failed.runs);
        manager.completeTask(uploading, true);
        assertEquals(2, failed.runs);

        manager.removeTask(failed);
        assertEquals(0, manager.getTaskCount());
    }
}

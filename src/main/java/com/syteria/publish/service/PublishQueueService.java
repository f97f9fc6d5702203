/*
 * Bound service that reports progress of QZoneQunUploadPicTask jobs from the shared publish queue
 * to a client over Android Messenger IPC. onBind hands out a Messenger backed by a main-looper
 * handler, and replies go to whatever Messenger is stored in cMessenger. While created, the
 * service listens to the publish queue and to code-13 WriteOperation events, and either path posts
 * a QueueProgressReplyTask. Progress for a client key combines the matching queue jobs with the
 * batch counters kept by UploadTaskBatchUtil.
 */
package com.syteria.publish.service;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import unnamed.PublishQueueCallback;
import com.syteria.publish.business.UploadTaskBatchUtil;
import com.syteria.publish.business.UploadTaskBatchUtil.UploadInfo;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneQueueTaskInfo;
import com.syteria.publish.task.QZoneQunUploadPicTask;
import com.tencent.mobileqq.pluginsdk.PluginService;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.PublishQueueHandler;
import unnamed.PublishQueueServiceListener;
import unnamed.QueueProgressReplyTask;

public class PublishQueueService extends PluginService implements Observer {
    private static final String TAG = "UploadPhoto";
    public Messenger cMessenger;
    public ArrayList clientKeys;
    private Handler mHandler;
    private Messenger mMessenger;
    PublishQueueCallback mPublishQueueListener;

    public PublishQueueService() {
        if(NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.clientKeys = new ArrayList();
        this.mPublishQueueListener = new PublishQueueServiceListener(this);
        // The main looper means incoming client messages and posted reply tasks all run on the UI
        // thread.
        this.mHandler = new PublishQueueHandler(this, Looper.getMainLooper());
        this.mMessenger = new Messenger(this.mHandler);
    }

    /**
     * Posts rather than running inline, so the reply runs on the handler's thread whatever thread
     * calls this.
     */
    public final void updateProgress() {
        this.mHandler.post(new QueueProgressReplyTask(this));
    }

    /**
     * Does nothing when no client Messenger is stored; a RemoteException is only printed.
     */
    public final void sendMessageToClient(Message message) {
        if(this.cMessenger != null) {
            try {
                this.cMessenger.send(message);
            }
            catch(RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public IBinder onBind(Intent intent) {
        return this.mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the removals in onDestroy, so the listener and observer live only as long as
        // the service.
        QZonePublishQueue.getInstance().addListener(this.mPublishQueueListener);
        EventCenter.getInstance().addObserver(this, "WriteOperation", 13);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QZonePublishQueue.getInstance().removeListener(this.mPublishQueueListener);
        EventCenter.getInstance().removeObserver(this);
        this.clientKeys.clear();
    }

    /**
     * Scans the whole queue; true as soon as any QZoneQunUploadPicTask carries this client key.
     */
    public final boolean hasQunUploadPicTask(String clientKey) {
        for(QZoneQueueTask task : (List<QZoneQueueTask>)QZonePublishQueue.getInstance().getTaskList()) {
            if(task instanceof QZoneQunUploadPicTask && ((QZoneQunUploadPicTask)task).clientKey.equals(clientKey)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns 100 for a null task list or when no batch info was found, -1 when the batch counts
     * as finished, and otherwise a truncated percentage.
     */
    public final int getQunUploadQueueProgress(String clientKey) {
        List tasks = QZonePublishQueue.getInstance().getTaskList();
        int doneTasks = 0;
        int taskProgressSum = 0;
        int uploadedCount = 0;
        int totalCount = 0;
        if(tasks == null) {
            return 100;
        }

        for(QZoneQueueTask task : (List<QZoneQueueTask>)tasks) {
            if(!(task instanceof QZoneQunUploadPicTask)) {
                continue;
            }

            QZoneQunUploadPicTask picTask = (QZoneQunUploadPicTask)task;
            if(!picTask.clientKey.equals(clientKey)) {
                continue;
            }

            QZoneQueueTaskInfo info = picTask.getInfo();
            // Each matching job overwrites the counters, so the last job with batch info decides
            // totalCount and uploadedCount.
            UploadTaskBatchUtil.UploadInfo uploadInfo = UploadTaskBatchUtil.getBatch(picTask.batchId);
            if(uploadInfo != null) {
                uploadedCount = uploadInfo.uploadedCount;
                totalCount = uploadInfo.totalCount;
            }

            // Jobs in state 2 are counted as done.
            if(task.mState == 2) {
                ++doneTasks;
            }

            taskProgressSum += info.progress;
        }

        // Done jobs are capped by the uploads still outstanding. So finished can reach totalCount
        // only when uploadedCount is 0 and at least totalCount jobs are done.
        int finished = Math.min(doneTasks, totalCount - uploadedCount);
        int progress;
        // Example: totalCount 4, uploadedCount 1, and two jobs with progress 50 and 100 give
        // 150/400 + 1/4 = 0.625, so the result is 62.
        if(totalCount == 0) {
            progress = 100;
        }
        else {
            // Percentage of the batch: finished uploads plus the partial progress of the queued tasks
            progress = (int)((((float)taskProgressSum / (totalCount * 100)) + ((float)uploadedCount / totalCount)) * 100.0);
            // -1 replaces the percentage once finished covers the whole batch.
            if(finished >= totalCount) {
                progress = -1;
            }
        }

        return progress;
    }

    @Override
    public void onEventUIThread(Event event) {
    }

    @Override
    public void onEventAsyncThread(Event event) {
        // Only what 13 from the WriteOperation source triggers a reply, matching the subscription
        // in onCreate. Posting moves the work from the async thread to the main looper.
        if("WriteOperation".equals(event.source.getName())) {
            switch(event.what) {
                case 13: {
                    this.mHandler.post(new QueueProgressReplyTask(this));
                    return;
                }
            }
        }
    }
}

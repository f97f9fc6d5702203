/*
 * Runs a single upload queue for pictures, group-album pictures and videos, and it hands all
 * storage and state transitions to UploadTaskManager. Public calls such as enqueueTask, pauseTask
 * and completeTask only wrap the task in a Message, so every change runs in order on one
 * background handler thread. After a change, the on* handlers refresh the manager and tell the
 * weakly held PublishQueueCallback listeners. Network callbacks and checkLeaveWifiThreshold pause
 * uploads, resume them after a delay, or show a prompt on the main thread. Video events add daily
 * and per-task counts to the statistics collector.
 */
package com.syteria.publish.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.event.EventCenter;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.manager.UniKingCardHelper;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.util.ToastUtil;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneQunUploadPicTask;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.mobileqq.utils.QQCustomDialog;
import com.tencent.upload.uinterface.UploadServiceBuilder;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_dc02795;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.Singleton;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.KingCardCheckCallback;
import unnamed.PreferenceHelper;
import unnamed.PublishQueueCallback;
import unnamed.PublishRetryHelperSingleton;
import unnamed.ReportInfo;
import unnamed.RetryDialogClickListener;
import unnamed.UploadTaskManager;
import unnamed.VideoFeedCache;
import unnamed.VideoUploadManager;

/**
 * 上传队列
 *
 */
public class QZonePublishQueue implements Handler.Callback,NetworkState.NetworkStateListener {

    public static final String TAG = "[upload2_outbox_QZonePublishQueue]";

    private static final String OUTBOX_USER_COUNT_KEY = "OutboxUserCount_Video";
    private static final String ENCOUNTER_FAILURE_COUNT_KEY = "EncounterFailureUserCount_Video";
    private static final String FAILED_TASK_COUNT_KEY = "FailedTaskCount_Video";
    private static final String CANCEL_TASK_COUNT_KEY = "CancelTaskCount_Video";
    /**
     * Holds WeakReference entries to PublishQueueCallback objects and is guarded by synchronizing
     * on itself. A listener that nothing else strongly references is dropped without notice, so
     * callers must keep their own reference while registered.
     */
    private final ArrayList listeners = new ArrayList();
    //离开wifi框是否在展示中
    public boolean leaveWifiDialogShowing = false;
    /**
     * The leave-wifi prompt currently built. It is created on the main thread and cleared when
     * wifi reconnects.
     */
    private QQCustomDialog leaveWifiDialog;
    /**
     * Static retry limit with a starting default of 10. isReconnectable overwrites it from config
     * and passes the current value as the fallback, so the last value read stays in effect if the
     * config later lacks the key.
     */
    private static int reconnectionTimes = 10;
    /**
     * Time of the last toast shown by reportOncePerWindow; 0 means none yet.
     */
    private long lastReportTime;

    private static final int MSG_ADD_TASK = 1;
    private static final int MSG_RESUME_TASK = 2;
    private static final int MSG_PAUSE_TASK = 3;
    private static final int MSG_REMOVE_TASK = 4;
    private static final int MSG_RESTORE_TASKS = 5;
    private static final int MSG_COMPLETE_TASK = 6;
    private static final int MSG_RESET_TASKS = 7;
    private static final int MSG_UPDATE_TASK = 8;

    /**
     * Shared holder whose get returns the single queue instance; getInstance casts its result.
     */
    private static final Singleton instanceHolder = new PublishRetryHelperSingleton();

    /**
     * Bound to the "RealTime_HandlerThread" looper with this object as callback. Every queued
     * message and delayed runnable below runs on that one thread, which keeps queue changes in
     * order.
     */
    public Handler handler;
    private static final long timeZoneOffset;

    /**
     * Set to true when a large upload was paused while the app was in the background, and cleared
     * when a foreground pause happens or wifi connects.
     */
    public static boolean sUploadPausedInBackground = false;

    public QZonePublishQueue() {
        // Registering with NetworkState means onNetworkConnect is invoked on each connectivity
        // change for the life of this instance.
        handler = new Handler(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper(), this);
        NetworkState.addListener(this);
    }

    public static QZonePublishQueue getInstance() {
        return (QZonePublishQueue)instanceHolder.get(null);
    }

    /**
     * 添加任务
     *
     * @param task
     */
    public void enqueueTask(IQueueTask task) {
        if (task != null) {
            // The time is stamped here, on the caller's thread, so it records when enqueue was
            // called and not when the handler thread processed the add.
            task.setTime(System.currentTimeMillis());

            Message msg = Message.obtain();
            msg.what = MSG_ADD_TASK;
            msg.obj = task;
            handler.sendMessage(msg);

        }
    }

    /**
     * 重新进入队列
     *
     * @param task
     */
    public void requeueTask(IQueueTask task) {
        if (task != null) {
            // State 2 is the failed state that getWaitingTasks and the retry checks look for. The
            // task is then re-added through the normal add path.
            task.setState(2);
            enqueueTask(task);
        }
    }

    /**
     * 更新任务
     *
     * @param task
     */
    public void updateTask(IQueueTask task) {
        if (task != null) {
            Message msg = Message.obtain();
            msg.what = MSG_UPDATE_TASK;
            msg.obj = task;
            handler.sendMessage(msg);
        }
    }

    /**
     * 从队列里面删除一个任务
     *
     * @param task
     * @return boolean 任务在队列中且可以删除时返回 true；取消失败或任务不在队列中时返回 false
     */
    public boolean removeTask(IQueueTask task) {
        boolean cancelOK = false;
        if (task != null) {
            // Membership is checked right away on the caller's thread, but the removal itself
            // happens later on the handler thread through MSG_REMOVE_TASK.
            if (containsTask(task)) {
                // States 2, 0, 5 and 6 count as removable without asking the task. Any other state
                // needs task.cancel() to return true, and when it returns false the method returns
                // at once without posting a removal.
                if (task.getState() == 2 || task.getState() == 0 || task.getState() == 5 || task.getState() == 6 || task.cancel()) {

                    cancelOK = true;
                } else {
                    cancelOK = false;
                    QZLog.i(QZonePublishQueue.TAG, 1, "removeTask cancel fail");
                    return cancelOK;
                }
            } else {
                cancelOK = false;
            }
            Message msg = Message.obtain();
            msg.what = QZonePublishQueue.MSG_REMOVE_TASK;
            msg.obj = task;
            handler.sendMessage(msg);
        }
        return cancelOK;
    }

    /**
     * 暂停队列里面的一个任务
     *
     * @param task
     */
    public void pauseTask(IQueueTask task) {
        if (task != null) {
            Message msg = Message.obtain();
            msg.what = MSG_PAUSE_TASK;
            msg.obj = task;
            handler.sendMessage(msg);
        }
    }

    /**
     * 恢复队列里面的一个任务
     *
     * @param task
     */
    public void resumeTask(IQueueTask task) {
        if (task != null) {
            Message msg = Message.obtain();
            msg.what = MSG_RESUME_TASK;
            msg.obj = task;
            handler.sendMessage(msg);
        }
    }

    /**
     * 表明任务完成
     *
     * @param task
     */
    public void completeTask(IQueueTask task, boolean success) {
        if (task == null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "completeTask null");
            return;
        } else {
            Message msg = Message.obtain();
            msg.what = MSG_COMPLETE_TASK;
            // arg1 carries the outcome (1 success, 0 failure); onCompleteTask reads it back to
            // pick the reporting path.
            msg.arg1 = success ? 1 : 0;
            msg.obj = task;
            handler.sendMessage(msg);
        }
    }

    /**
     * 把等待队列中的任务全部开始
     */
    public void restoreTasks() {
        Message msg = Message.obtain();
        msg.what = MSG_RESTORE_TASKS;
        handler.sendMessage(msg);
    }

    /**
     * 
     * 把队列中的任务全部设为 waiting 状态
     */
    public void resetTasks() {
        Message msg = Message.obtain();
        msg.what = MSG_RESET_TASKS;
        handler.sendMessage(msg);
    }

    /**
     * When VideoUploadManager is disabled this returns without posting anything. Otherwise message
     * code 1002 is forwarded to it as is.
     */
    public void notifyUploadStarted() {
       if( !VideoUploadManager.getInstance().isEnabled())
           return ;

        Message msg = Message.obtain();
        msg.what = 1002;
        VideoUploadManager.getInstance().postMessage(msg);
    }

    public void notifyUploadStopped() {
        if( !VideoUploadManager.getInstance().isEnabled())
            return ;

        Message msg = Message.obtain();
        msg.what = 1003;
        VideoUploadManager.getInstance().postMessage(msg);
    }

    

    /**
     * Dispatches each queue message code to its handler. Because the handler thread runs one
     * message at a time, these handlers never overlap with each other.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 添加任务
            case MSG_ADD_TASK:
                onAddTask(msg);
                break;
            // 恢复任务
            case MSG_RESUME_TASK:
                onResumeTask(msg);
                break;
            // 暂停任务
            case MSG_PAUSE_TASK:
                onPauseTask(msg);
                break;
            // 移除任务
            case MSG_REMOVE_TASK:
                onRemoveTask(msg);
                break;
            // 恢复队列
            case MSG_RESTORE_TASKS:
                onRestore();
                break;
            // 完成任务
            case MSG_COMPLETE_TASK:
                onCompleteTask(msg);
                break;
            // 重置任务
            case MSG_RESET_TASKS:
                onResetTask();
                break;
            // 更新任务
            case MSG_UPDATE_TASK:
                onUpdateTask(msg);
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well; the plain Handler used
        // here does nothing in it.
        return false;
    }

    /**
     * 添加任务
     *
     * @param msg
     */
    private void onAddTask(Message msg) {
        IQueueTask task = (IQueueTask) msg.obj;
        if (task != null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "onAddTask id:" + task.getTaskId() + ", type:" + task.getExactType());

            // Video tasks add to the once-per-day user count before the task is stored.
            if (task.isVideoTask()) {
                reportVideoUserCount();
            }

            UploadTaskManager.getInstance().addTask(task);

            // The task is added first and only then marked state 6 when no network is supported,
            // so it still appears in the queue while offline.
            if(!NetworkState.isNetSupport()){
                task.setState(6);
            }
            // Runs after every change that adds, resumes, completes or removes a task, followed by
            // a listener refresh so the UI sees the new queue.
            hasUploadTasks();
            notifyListeners();
        }
    }

    /**
     * 更新任务
     *
     * @param msg
     */
    private void onUpdateTask(Message msg) {
        IQueueTask task = (IQueueTask) msg.obj;
        if (task != null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "onUpdateTask id:" + task.getTaskId() + ", type:" + task.getExactType());
            UploadTaskManager.getInstance().updateTask(task);
        }
    }

    /**
     * 暂停任务
     *
     * @param msg
     */
    private void onPauseTask(Message msg) {
        IQueueTask task = (IQueueTask) msg.obj;
        if (task != null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "onPauseTask id:" + task.getTaskId() + ", type:" + task.getExactType());
            // 暂停任务
            UploadTaskManager.getInstance().pauseTask(task);
        }

    }

    /**
     * 恢复任务
     *
     * @param msg
     */
    private void onResumeTask(Message msg) {
        IQueueTask task = (IQueueTask) msg.obj;
        if (task != null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "onResumeTask id:" + task.getTaskId() + ", type:" + task.getExactType());
            // 恢复任务的执行
            UploadTaskManager.getInstance().resumeTask(task);
            hasUploadTasks();
            notifyListeners();
        }

    }

    /**
     * 恢复队列
     */
    private void onRestore() {
        // When the manager reports tasks were restored, failed tasks are retried after 3 s and
        // waiting tasks are started after 5 s. Removing each callback before posting means
        // repeated restores within the delay leave only one pending run of each.
        if (UploadTaskManager.getInstance().restoreTasks()) {
            // 取消重试队列
            handler.removeCallbacks(retryRunnable);
            // 延时重试任务
            handler.postDelayed(retryRunnable, 3000l);
            // 取消恢复队列任务
            handler.removeCallbacks(restoreRunnable);
            // 延时恢复队列
            handler.postDelayed(restoreRunnable, 5000l);
        }
        QZLog.i(QZonePublishQueue.TAG, 1, "onRestore taskList size:" + getTaskCount());
        notifyListeners();
    }



    /**
     * 重置队列
     */
    private void onResetTask() {
        // Only delegates to the manager; unlike the other handlers it sends no listener
        // notification.
        QZLog.i(QZonePublishQueue.TAG, 1, "onResetTask task size:" + getTaskCount());
        UploadTaskManager.getInstance().resetTasks();
    }

    /**
     * 队列里面任务完成
     *
     * @param msg
     */
    private void onCompleteTask(Message msg) {
        // 任务
        IQueueTask task = (IQueueTask) msg.obj;
        if (task != null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "onCompleteTask id:" + task.getTaskId() + ", type:" + task.getExactType());

            // The manager records the outcome first, so the later hasUploadTasks and
            // notifyListeners calls see the task as finished.
            UploadTaskManager.getInstance().completeTask(task, msg.arg1 == 1);

            // Only QZoneQueueTask exposes report info and a result code, so other task types skip
            // those reports.
            QZoneQueueTask qzoneTask = task instanceof QZoneQueueTask ? (QZoneQueueTask) task : null;

            if (msg.arg1 == 1) {
                if (task.isVideoTask()) {
                    QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "qzone_video_uploadhqueue", "0", null);
                }
                ReportInfo reportInfo = qzoneTask == null ? null : qzoneTask.getReportInfo();
                // Only report types 1 and 2 send the upload-timing report. endTime is stamped at
                // completion so the built report can cover the full upload.
                if (reportInfo != null && (reportInfo.reportType == 1 || reportInfo.reportType == 2)) {
                    reportInfo.endTime = System.currentTimeMillis();
                    // The config value defaults to 0, so sampling is turned on only when the
                    // config sets it to exactly 1.
                    int sampleStrategy = QzoneConfig.getInstance().getConfig("PhotoUpload", "UploadReportNeedSmaple", 0);

                    QZLog.i(TAG + ":report", "needSample ＝  " + sampleStrategy);
                    // 1:LpReportInfo_dc02795 需要采样上报
                    LpReportInfo_dc02795.report(reportInfo.buildReport(), sampleStrategy == 1);
                }
            } else if (task.isVideoTask()) {
                // A failed video that is not a QZoneQueueTask sends no failure statistics, because
                // its result code cannot be read.
                if (qzoneTask != null) {
                    reportVideoFailure();
                    QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "qzone_video_uploadhqueue", String.valueOf(qzoneTask.mResultCode), null);
                }
            }
            hasUploadTasks();
            notifyListeners();
        }
    }

    /**
     * 移除队列里面等待上传的任务
     *
     * @param msg
     */
    private void onRemoveTask(Message msg) {
        IQueueTask task = (IQueueTask) msg.obj;
        if (task != null) {
            QZLog.i(QZonePublishQueue.TAG, 1, "onRemoveTask id:" + task.getTaskId() + ", type:" + task.getExactType());

            // 从队列里面移除
            UploadTaskManager.getInstance().removeTask(task);

            // Cancelled video tasks report the cancel count, send a beacon event with code -1 and
            // drop their cached video entry keyed by the task's cache key.
            if (task.isVideoTask()) {
                reportVideoCancel(task);
                QzoneVideoBeaconReport.reportVideoEvent(LoginData.getInstance().getUinString(), "qzone_video_uploadhqueue", String.valueOf(-1), null);
                VideoFeedCache.getInstance().removeVideo(task.getCacheKey());
            }

            hasUploadTasks();
            notifyListeners();
            // After listeners refresh, a "WriteOperation" event with code 13 and the removed task
            // is posted through EventCenter.
            EventCenter.getInstance().post("WriteOperation", 13, new Object[]{task});
        }
    }

    /**
     * 记录相册id
     * @param oldAlbumId
     * @param newAlbumId
     * @param newAlbumName
     */
    public void updateAlbumInfo(String oldAlbumId, String newAlbumId, String newAlbumName) {
        // Reads the list and changes the tasks directly on the caller's thread rather than through
        // the handler. Listeners hear about each changed task through notifyTaskChanged.
        CopyOnWriteArrayList temp = getTaskList();
        if (temp == null || temp.size() <= 0)
            return;

        for (Object task : temp) {
            if (task instanceof QZoneUploadPicTask) {
                QZoneUploadPicTask task1 = (QZoneUploadPicTask) task;
                // Picture tasks move only when they are in state 2 and failed in the matching way.
                // Because && binds tighter than ||, that means a result code of -207, or a message
                // containing "-207" with code -2000.
                if (task1.getAlbumId().equals(oldAlbumId) && task1.getState() == 2 && (task1.getResultCode() == -207 || task1.getResultMsg().contains("-207") && task1.getResultCode() == -2000)) {
                    task1.albumsId = newAlbumId;
                    task1.albumname = newAlbumName;
                    notifyTaskChanged(task1);
                }
            } else if (task instanceof QZoneQunUploadPicTask) {
                QZoneQunUploadPicTask task2 = (QZoneQunUploadPicTask) task;
                if (task2.getAlbumId().equals(oldAlbumId) && task2.mState == 2 && (task2.getResultCode() == -207 || task2.getResultMsg().contains("-207") && task2.getResultCode() == -2000)) {
                    task2.albumsId = newAlbumId;
                    task2.albumname = newAlbumName;
                    notifyTaskChanged(task2);
                }
            } else if (task instanceof QZoneUploadAlbumVideoTask) {
                QZoneUploadAlbumVideoTask task3 = (QZoneUploadAlbumVideoTask) task;
                // Album video tasks move whenever their album id matches, with no state or result
                // check.
                if (task3.sAlbumID.equals(oldAlbumId)) {
                    task3.sAlbumID = newAlbumId;
                    task3.sAlbumName = newAlbumName;
                    notifyTaskChanged(task3);
                }
            }
        }

    }

    /**
     * 获取任务数量
     *
     * @return 任务数量
     */
    public int getTaskCount() {
        return UploadTaskManager.getInstance().getTaskCount();
    }

    /**
     * 队列是否繁忙
     *
     * @return
     */
    public boolean isQueueBusy() {
        return UploadTaskManager.getInstance().isQueueBusy();
    }

    /**
     * 发件箱是否暂停
     */
    public boolean isOutboxPaused() {
        return UploadTaskManager.getInstance().isOutboxPaused();
    }

    /**
     * 获取队列中不同状态的任务数
     *
     * @return
     */
    private int getStateCount() {
        return UploadTaskManager.getInstance().getStateCount();
    }

    /**
     * 获取全部任务
     *
     * @return
     */
    public CopyOnWriteArrayList getTaskList() {
        // Times the fetch and writes the cost to the debug log. The list comes straight from
        // UploadTaskManager.
        long timeStart = System.currentTimeMillis();
        CopyOnWriteArrayList temp = UploadTaskManager.getInstance().getTaskList();
        QZLog.d(TAG, 1, "getTaskList timeCost:" + (System.currentTimeMillis() - timeStart));
        return temp;
    }

    /**
     * 获取等待队列任务
     *
     * @return 返回集合
     */
    public CopyOnWriteArrayList getWaitingTasks() {
        // Builds a new list of the state-2 tasks only. Later queue changes do not alter the
        // returned list, though the task objects are shared.
        CopyOnWriteArrayList temp = getTaskList();
        CopyOnWriteArrayList<IQueueTask> waiting = new CopyOnWriteArrayList<IQueueTask>();
        // Iterating a CopyOnWriteArrayList walks a snapshot, so concurrent adds or removals on the
        // handler thread cannot break this loop.
        for (IQueueTask task : (CopyOnWriteArrayList<IQueueTask>) temp) {
            if (task != null && task.getState() == 2) {
                waiting.add(task);
            }
        }
        return waiting;
    }

    /**
     * 检测是否包含任务
     *
     * @param task 任务
     * @return 结果
     */
    public boolean containsTask(IQueueTask task) {
        return UploadTaskManager.getInstance().containsTask(task);
    }

    /**
     * 通过任务id获取任务
     *
     * @param id
     * @return
     */
    public IQueueTask getTaskById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return UploadTaskManager.getInstance().getTaskById(id);
    }

    /**
     * 获取等待上传的任务总数，包括上传中和重试中的总和
     *
     * @return
     */
    private int getUnfinishedCount() {
        return UploadTaskManager.getInstance().getUnfinishedCount();
    }

    public IQueueTask getPendingVideoTask() {
        // Returns the first task, in queue order, whose exact type is 14, or null if the queue is
        // empty or none matches.
        List queueList = getTaskList();
        if (queueList != null && queueList.size() > 0) {
            Iterator iterator = queueList.iterator();
            while (iterator.hasNext()) {
                IQueueTask task = (IQueueTask) iterator.next();
                if (task != null && task.getExactType() == 14) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Whether a task waits after a failed try (failed state 2 with a non-zero result).
     */
    public boolean hasFailedTask() {
        // A task in state 2 with result code 0 is not counted, so a task that was only marked
        // state 2 (as requeueTask does) does not count as failed.
        for (Object it : getTaskList()) {
            IQueueTask task = (IQueueTask) it;
            if (task != null && task.getState() == 2 && task.getResultCode() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first queued task made for the given client key, or null.
     */
    public QZoneQueueTask findTaskByClientKey(String clientKey) {
        if (TextUtils.isEmpty(clientKey)) {
            return null;
        }
        // An empty or null key returns null before the scan. Otherwise only QZoneQueueTask entries
        // are compared, by equals on clientKey.
        for (Object it : getTaskList()) {
            if (it instanceof QZoneQueueTask && clientKey.equals(((QZoneQueueTask) it).clientKey)) {
                return (QZoneQueueTask) it;
            }
        }
        return null;
    }

    /**
     * 统计指定相册的等待上传的群相册的上传任务数目
     *
     * @param aid 相册id
     * @return 结果
     */
    public int countQunPicTasksInAlbum(String aid) {
        int count = 0;
        List queueList = getTaskList();
        if (queueList != null && queueList.size() > 0) {
            for (Object it : queueList) {
                IQueueTask task = (IQueueTask) it;
                if (task != null && task instanceof QZoneQunUploadPicTask) {
                    QZoneQunUploadPicTask mt = (QZoneQunUploadPicTask) task;
                    // A null aid never matches, so countQunPicTasksInAlbum(null) returns 0.
                    if (mt.getAlbumId() != null && aid != null && aid.equals(mt.getAlbumId())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * 检查队列上是否有在等待中的任务
     *
     * @return false-队列中不存在等待中的任务
     */
    private boolean hasUploadTasks() {
        return UploadTaskManager.getInstance().hasUploadTasks();
    }

    /**
     * 获取上传频次超限的任务数
     *
     * @param albumId 相册id
     * @return
     */
    public int[] countAlbumConflicts(String albumId) {
        // Index 0 counts picture and group-album picture tasks, and index 1 counts album video
        // tasks. For example, two failed -207 picture tasks and one video task in albumId give {2,
        // 1}.
        CopyOnWriteArrayList temp = getTaskList();
        // 0:图片数量；
        // 1:视频数量；
        int[] results = new int[2];

        for (Object task : temp) {
            if (task instanceof QZoneUploadPicTask) {
                QZoneUploadPicTask task1 = (QZoneUploadPicTask) task;
                // Same rule as updateAlbumInfo: state 2 with code -207, or a message containing
                // "-207" with code -2000.
                if (task1.getAlbumId().equals(albumId) && task1.mState == 2 && (task1.getResultCode() == -207 || task1.getResultMsg().contains("-207") && task1.getResultCode() == -2000)) {
                    results[0]++;
                }
            } else if (task instanceof QZoneQunUploadPicTask) {
                QZoneQunUploadPicTask task2 = (QZoneQunUploadPicTask) task;
                if (task2.getAlbumId().equals(albumId) && task2.mState == 2 && (task2.getResultCode() == -207 || task2.getResultMsg().contains("-207") && task2.getResultCode() == -2000)) {
                    results[0]++;
                }
            } else if (task instanceof QZoneUploadAlbumVideoTask) {
                QZoneUploadAlbumVideoTask task3 = (QZoneUploadAlbumVideoTask) task;
                // Videos in the album are counted whatever their state.
                if (task3.sAlbumID.equals(albumId)) {
                    results[1]++;
                }
            }
        }
        return results;
    }

    /**
     * Shows a toast at most once per 5-second window. With calls at 0 s, 3 s and 6 s, the toasts
     * at 0 s and 6 s appear and the one at 3 s is dropped.
     */
    private void reportOncePerWindow(String msg) {
        boolean canReport;
        long now = System.currentTimeMillis();
        canReport = lastReportTime == 0 || now - lastReportTime > 5000L;
        // An empty message neither shows a toast nor moves the window, so it cannot block the next
        // real message.
        if (!TextUtils.isEmpty(msg) && canReport) {
            lastReportTime = now;
            ToastUtil.show(msg);
        }
    }

    /**
     * 添加接收器
     *
     * @param l
     */
    public void addListener(PublishQueueCallback l) {
        if (l != null) {
            synchronized (listeners) {
                // While scanning it also removes entries whose referent has been collected, which
                // keeps the list from growing with dead references.
                Iterator<WeakReference> it = listeners.iterator();
                while (it.hasNext()) {
                    WeakReference wf = it.next();
                    PublishQueueCallback getl = (PublishQueueCallback) wf.get();
                    if (getl == null) {
                        it.remove();
                    } else {
                        // Compared by identity, so adding the same listener twice leaves one
                        // entry.
                        if (getl == l) {
                            return;
                        }
                    }
                }
                listeners.add(new WeakReference(l));
            }
        }
    }

    /**
     * 移除接收器
     *
     * @param l
     */
    public void removeListener(PublishQueueCallback l) {
        if (l != null) {
            synchronized (listeners) {
                Iterator<WeakReference> it = listeners.iterator();
                while (it.hasNext()) {
                    WeakReference wf = it.next();
                    // Removes both the matching listener and any cleared references in one pass. A
                    // listener that is not registered leaves the list unchanged apart from that
                    // pruning.
                    PublishQueueCallback getl = wf != null ? (PublishQueueCallback) wf.get() : null;
                    if (getl == null) {
                        it.remove();
                    } else {
                        if (getl == l) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取迭代器列表
     *
     * @return
     */
    private List getListenerSnapshot() {
        // Copies the live listeners to strong references while holding the lock, so callbacks can
        // run outside the lock and may add or remove listeners without conflict.
        synchronized (listeners) {
            if (listeners.size() > 0) {
                List getlList = new ArrayList();
                Iterator<WeakReference> it = listeners.iterator();
                while (it.hasNext()) {
                    WeakReference wf = it.next();
                    PublishQueueCallback getl = wf != null ? (PublishQueueCallback) wf.get() : null;
                    if (getl != null) {
                        getlList.add(getl);
                    }
                }
                return getlList;
            }
        }
        // Returns null only when the list had no entries at all. If every entry was cleared, an
        // empty list comes back instead.
        return null;
    }

    /**
     * 对队列改变抛出事件
     */
    public void notifyListeners() {
        // Callbacks run on the calling thread, which is the handler thread when reached from the
        // on* handlers.
        List getlList = getListenerSnapshot();
        if (getlList != null) {
            Iterator GetlIt = getlList.iterator();
            while (GetlIt.hasNext()) {
                PublishQueueCallback listener = (PublishQueueCallback) GetlIt.next();
                if (listener != null) {
                    listener.onQueueChanged();
                }
            }
        }
    }

    /**
     * 对队列中的任务改变抛出事件
     *
     * @param task 任务
     */
    public void notifyTaskChanged(IQueueTask task) {
        // Same snapshot-then-call pattern as notifyListeners, but it passes the changed task to
        // onTaskChanged.
        List getlList = getListenerSnapshot();
        if (getlList != null) {
            Iterator GetlIt = getlList.iterator();
            while (GetlIt.hasNext()) {
                PublishQueueCallback listener = (PublishQueueCallback) GetlIt.next();
                if (listener != null) {
                    listener.onTaskChanged(task);
                }
            }
        }
    }

    private long getLeaveSize() {
        return UploadTaskManager.getInstance().getLeaveSize();
    }

    public final void checkLeaveWifiThreshold() {
        // The threshold is in megabytes and defaults to 10, so the default limit is 10 × 1,048,576
        // = 10,485,760 bytes of remaining upload.
        final int threshold = QzoneConfig.getInstance().getConfig("QZoneSetting", "LeaveWifiCheckSize", 10);
        QZLog.i(QZonePublishQueue.TAG, "outboxStateChange LEAVE_WIFI_CHECK_SIZE  = " + threshold);
        long leaveSize = 0L;
        // With an empty queue nothing is paused or resumed.
        if (getTaskCount() > 0) {
            leaveSize = getLeaveSize();
            if (leaveSize >= (1024 * 1024) * threshold) {
                // Any pending resume is cancelled before pausing, so a resume queued earlier
                // cannot undo this pause.
                handler.removeCallbacks(resumeRunnable);
                QZLog.i(QZonePublishQueue.TAG, "outboxStateChange leave size bigger than threshold, pauseAllUploadTask --- ");
                UploadServiceBuilder.getInstance().pauseAllTask();// 暂停所有的任务
                UploadTaskManager.getInstance().pauseAllTasks();
                // Both the upload service and the task manager are paused. In the foreground the
                // user is prompted. In the background only sUploadPausedInBackground is set, for
                // later handling.
                if (QZoneAppInterface.isRunningForeground()) {
                    //弹出框
                    if (!leaveWifiDialogShowing) {
                        showLeaveWifiDialog(BaseActivity.getTopActivity());//展示离开wifi框。
                    } else {
                        // If the prompt is already flagged as showing, no second dialog is built;
                        // instead uploads resume after 5 s.
                        handler.removeCallbacks(resumeRunnable);
                        handler.postDelayed(resumeRunnable, 5000L);
                    }
                    sUploadPausedInBackground = false;
                } else {
                    sUploadPausedInBackground = true;
                }

                notifyListeners();
                ClickReport.reportTripleFlag("313", "6", "7", true);
            } else {
                QZLog.i(QZonePublishQueue.TAG, "outboxStateChange leave size smaller than threshold, restart upload tasks after 5s --- ");
                // Below the threshold, uploads restart after 5 s, and the dialog flag is cleared
                // so a later large upload can prompt again.
                handler.removeCallbacks(resumeRunnable);
                handler.postDelayed(resumeRunnable, 5000L);
                leaveWifiDialogShowing = false;
            }
        }
    }

    /**
     * Clears the dialog flag and resumes both the upload service and the task manager. Each caller
     * removes it before posting, so at most one run is pending.
     */
    public Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            QZLog.i(QZonePublishQueue.TAG, "outboxStateChange restart upload tasks --- ");
            leaveWifiDialogShowing = false;
            UploadServiceBuilder.getInstance().goOnAllTask();
            UploadTaskManager.getInstance().resumeAllTasks();
        }
    };
    /**
     * 开始上传任务队列中的任务
     */
    private Runnable restoreRunnable = new Runnable() {
        // Starts waiting tasks only when the manager has no upload running and the queue is not
        // busy, so it does not compete with active uploads.
        public void run() {
            // 队列空闲时启动等待中的任务
            if (!UploadTaskManager.getInstance().hasUploadTasks() && !UploadTaskManager.getInstance().isQueueBusy()) {
                UploadTaskManager.getInstance().startWaitingTasks();
            }
        }
    };

    // 任务重试的线程。
    public Runnable retryRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted 3 s after a successful restore; the manager decides which failed tasks to
            // retry.
            UploadTaskManager.getInstance().retryFailedTasks();
        }
    };

    @Override
    public void onNetworkConnect(boolean success) {
        // The king card check runs on every connectivity change, and the connect result is passed
        // to the callback.
        UniKingCardHelper.getInstance().isCurrentKingCard(new KingCardCheckCallback(this, success));

        // Only a successful wifi connection clears the pause state and any prompt. Uploads then
        // resume after 10 s, replacing any pending resume.
        if (success && (NetworkState.isWifiConn())) {
            sUploadPausedInBackground = false;
            leaveWifiDialogShowing = false;
            if (leaveWifiDialog != null && leaveWifiDialog.isShowing()) {
                leaveWifiDialog.dismiss();
                leaveWifiDialog = null;
            }
            handler.removeCallbacks(resumeRunnable);
            handler.postDelayed(resumeRunnable, 10000L);

        }
    }


    /**
     * 展示离开wifi弹框
     *
     * @param contex
     */
    public void showLeaveWifiDialog(final Context contex) {
        // Skips when there is no context, a dialog is already visible, or one is flagged as
        // pending.
        if (contex != null && (leaveWifiDialog == null || !leaveWifiDialog.isShowing()) && !leaveWifiDialogShowing) {
            // The flag is set before the post so that a second call made before the main thread
            // builds the dialog is ignored.
            leaveWifiDialogShowing = true;
            // The king card answers that lead here may come on a worker thread without a looper;
            // the dialog is built and shown on the UI thread.
            QzoneHandlerThreadFactory.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Title, message and both button labels come from config, with the built-in
                    // texts as defaults. Clicks go to RetryDialogClickListener holding this queue.
                    leaveWifiDialog = DialogUtil.createCustomDialog(contex, 230, QzoneConfig.getInstance()
                                    .getConfig("QZoneTextSetting", "DialogTitleUploadConfirm", "继续上传确认"),
                            QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogMessageTrafficTips",
                                    "非WiFi网络，继续发表将会使用手机流量"),
                            QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficUpload", "流量上传"),
                            QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogWifiUpload", "WiFi上传"), null, new RetryDialogClickListener(QZonePublishQueue.this));
                    leaveWifiDialog.show();
                }
            });
            QZLog.d(QZonePublishQueue.TAG, 2, "showLeaveWifiDialog");
        }
    }

       /**
     * 判断是否可重连
     *
     * @param task
     * @return
     */
    private boolean isReconnectable(IQueueTask task) {
        if (task != null) {
            // Reads the limit on each call, so a config change takes effect the next time a task
            // is checked.
            reconnectionTimes = QzoneConfig.getInstance().getConfig(
                    "QZoneSetting",
                    "ReconnectionTimes",
                    reconnectionTimes);

            // Retryable only when all three hold: the task has failed (state 2), its result code
            // is in the retry list, and its retry count is below the limit.
            if (task.getState() == 2 && isRetryErrorCode(task.getResultCode())
                    && (task.getRetryNum() < reconnectionTimes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查时间戳
     *
     * @param task 任务
     * @return true-还可以通过重试上传
     */
    private boolean isWithinRetryWindow(IQueueTask task) {
        if (task != null) {
            int retryMaxTimes;
            long retryWindow;

            // Without a ReconnectionTimes config the count limit is Integer.MAX_VALUE, so only the
            // time window applies.
            retryMaxTimes = QzoneConfig.getInstance().getConfig(
                    "QZoneSetting", "ReconnectionTimes",
                    Integer.MAX_VALUE);
            // With the default of 7 days, the window value is 7 × 86400000 = 604800000 ms.
            retryWindow = QzoneConfig.getInstance().getConfig(
                    "QZoneSetting", "ReconnectionDays", 7) * MILLIS_PER_DAY;

            // Both the count limit and the age limit must hold. A task stamped 8 days ago has an
            // age of 691,200,000 ms, which is not below 604,800,000 ms, so it returns false.
            if ((task.getRetryNum() < retryMaxTimes)
                    && (System.currentTimeMillis() - task.getTimeStamp() < retryWindow)) {
                return true;
            } else {
                if (QZLog.isColorLevel()) {
                    QZLog.d(TAG, 1,
                            "this task is out of date. task.retryNum = "
                                    + task.getRetryNum()
                                    + ",task.timestamp = "
                                    + task.getTimeStamp());
                }
            }
        }
        return false;
    }

    /**
     * 发表内容在安全审核期
     *
     * @param task       任务
     * @param isCodeSafe
     * @return true-在安全审核期
     */
    public boolean isSafetyStriked(IQueueTask task, boolean isCodeSafe) {
        if (task != null) {
            // The config holds a comma-separated list of result codes and defaults to
            // "-4015,-4033". Each entry must match the decimal text of the result code exactly, so
            // an entry with a space, such as " -4033", never matches.
            String errorCode = QzoneConfig.getInstance().getConfig(
                    "QZoneSetting", "SafetyStrikeCode",
                    "-4015,-4033");
            if (!TextUtils.isEmpty(errorCode)) {
                String[] array = errorCode.split(",");
                for (String ec : array) {
                    if (!TextUtils.isEmpty(ec)
                            && ec.equals(String.valueOf(task.getResultCode()))) {
                        // With isCodeSafe set, listeners are told before returning, so the UI can
                        // show the blocked state.
                        if (isCodeSafe) {
                            this.notifyListeners();
                        }
                        QZLog.d(
                                TAG,
                                1,
                                "this task is beSafetyStriked(). task.mResultCode = "
                                        + task.getResultCode()
                                        + ",errorCode = " + errorCode);
                        return true;
                    }
                }
            }

        }

        return false;
    }


    /**
     * 重试只对下面的错误码。
     *
     * @param errorCode
     * @return
     */
    private boolean isRetryErrorCode(int errorCode) {

        // Result code 0 is retryable as well, so a task with no error code can still pass
        // isReconnectable.
        return errorCode == 0
                || errorCode == -3000
                || errorCode == -5000
                || errorCode == 35000
                || errorCode == 301002
                || errorCode == 301013
                || errorCode == 1000004;
    }

    private boolean isSameDay(long timeStamp) {

        // Day indexes count from the epoch. Both times are shifted by the fixed GMT+8 offset of
        // 28,800,000 ms before dividing by 86,400,000 ms. A stored value of 0 is day 0, so the
        // first call always reports.
        return (System.currentTimeMillis() + timeZoneOffset) / MILLIS_PER_DAY == (timeStamp + timeZoneOffset) / MILLIS_PER_DAY;
    }

    private void reportVideoUserCount() {
        // The stored time starts at 0, so the first video upload reports at once. After that it
        // reports at most once per GMT+8 calendar day.
        if (!isSameDay(PreferenceHelper.getLong("key_video_upload_user_report_time", 0L))) {
            // The stored time is updated before the report is sent, so a failing collector call
            // does not cause a repeat that day.
            PreferenceHelper.putLong("key_video_upload_user_report_time", System.currentTimeMillis());
            HashMap<String, String> mapValue = new HashMap<String, String>();
            StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(LoginData.getInstance().getUinString(), OUTBOX_USER_COUNT_KEY, true, 0, 0, mapValue, null);
        }
    }

    private void reportVideoFailure() {
        if (!isSameDay(PreferenceHelper.getLong("key_video_upload_failed_user_report_time", 0L))) {
            PreferenceHelper.putLong("key_video_upload_failed_user_report_time", System.currentTimeMillis());
            HashMap<String, String> mapValue = new HashMap<String, String>();
            StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(LoginData.getInstance().getUinString(), ENCOUNTER_FAILURE_COUNT_KEY, false, 0, 0, mapValue, null);
        }

        // Unlike the daily failure count above, the per-task failure count is sent on every failed
        // video.
        HashMap<String, String> mapValue = new HashMap<String, String>();
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(LoginData.getInstance().getUinString(), FAILED_TASK_COUNT_KEY, false, 0, 0, mapValue, null);
    }

    private void reportVideoCancel(IQueueTask task) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        // Cancel reports include how many manual retries the task had.
        mapValue.put("manual_retry_count", String.valueOf(task.getManualRetryNum()));
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(LoginData.getInstance().getUinString(), CANCEL_TASK_COUNT_KEY, true, 0, 0, mapValue, null);
    }

    /**
     * 24 × 60 × 60 × 1000. As a compile-time constant it is usable in the methods above even
     * though it is declared last.
     */
    private static final long MILLIS_PER_DAY = 86400000L; // 24 * 60 * 60 * 1000;

    static {
        // getRawOffset excludes daylight saving, so day boundaries stay fixed whatever zone the
        // device uses.
        timeZoneOffset = TimeZone.getTimeZone("GMT+8").getRawOffset();
    }


}

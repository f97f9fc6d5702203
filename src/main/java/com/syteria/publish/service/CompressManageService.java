/*
 * Runs compression jobs one at a time through a static list. addTask appends a job and, when the
 * service is idle, calls the head's doCompress on the same thread. Only removing the head through
 * removeTask resets the idle flag and starts the next job. The list and flag are static, while the
 * public methods lock the instance from getInstance.
 */
package com.syteria.publish.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CompressManageService {
    private static final String TAG = CompressManageService.class.getSimpleName();
    private static final byte[] sLock = new byte[0];
    private static boolean sIdle;
    private static CompressManageService sInstance;
    private static ArrayList sTaskQueue = new ArrayList();

    static {
        sIdle = true;
    }

    public CompressManageService() {
        if(NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized CompressManageService getInstance() {
        if(sInstance == null) {
            synchronized(sLock) {
                if(sInstance == null) {
                    sInstance = new CompressManageService();
                }
            }
        }

        return sInstance;
    }

    private void processQueue() {
        if(!sTaskQueue.isEmpty()) {
            if(sIdle) {
                QZLog.log(TAG, 4, "queue idle handleFirst !");
                // The head stays in the list while it runs, so only removeTask can advance the
                // queue.
                this.startTask(((CompressManageService$ICompressTask)sTaskQueue.get(0)));
            }
            else {
                QZLog.log(TAG, 4, "task waiting !");
            }
        }
    }

    private void startTask(CompressManageService$ICompressTask task) {
        // Set before doCompress, so an addTask made during the call only queues the new job.
        sIdle = false;
        task.doCompress();
    }

    public synchronized void addTask(CompressManageService$ICompressTask task) {
        QZLog.log(TAG, 4, "add a compress task");
        sTaskQueue.add(task);
        this.processQueue();
    }

    public synchronized void removeTask(CompressManageService$ICompressTask task) {
        // Checked before removal; removing a waiting job must not mark the queue idle.
        boolean wasHead = sTaskQueue.indexOf(task) == 0;
        sTaskQueue.remove(task);
        if(wasHead) {
            sIdle = true;
        }
        this.processQueue();
    }
}

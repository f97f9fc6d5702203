/*
 * Runs compress tasks one at a time from a static list shared by every caller. Adding a task
 * queues it and starts the head only when ready is set. Ready is set again only by removing the
 * head or by clearing, so a head that is never removed keeps every later task waiting.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class CompressTaskManager {
    private static final String TAG = "CompressManageService";
    private static CompressTaskManager instance = null;
    private static final byte[] lock = new byte[0];
    private static ArrayList tasks = new ArrayList();
    // true while no task is running, so the head of the queue may be started
    private static boolean ready = true;

    /**
     * Returns one shared instance, created on the first call while the class lock is held.
     */
    public static synchronized CompressTaskManager getInstance() {
        CompressTaskManager compressTaskManager;
        synchronized (CompressTaskManager.class) {
            if (instance == null) {
                synchronized (lock) {
                    if (instance == null) {
                        instance = new CompressTaskManager();
                    }
                }
            }
            compressTaskManager = instance;
        }
        return compressTaskManager;
    }

    /**
     * A running head stays at index 0 until removed, so calling this while busy only logs.
     */
    private void runFirstTask() {
        if (!tasks.isEmpty()) {
            if (ready) {
                QZLog.d(TAG, 4, "queue idle handleFirst !");
                runTask((CompressTask) tasks.get(0));
            } else {
                QZLog.d(TAG, 4, "task waiting !");
            }
        }
    }

    private void runTask(CompressTask task) {
        // Clearing ready before start means a task added from inside start is queued rather than
        // started alongside this one.
        ready = false;
        task.start();
    }

    public synchronized void addTask(CompressTask task) {
        QZLog.d(TAG, 4, "add a compress task");
        tasks.add(task);
        runFirstTask();
    }

    /**
     * Cancels only the head, the running task if any; later tasks are dropped without cancel, and
     * with an empty list nothing new starts.
     */
    public void clearTasks() {
        if (tasks != null) {
            if (tasks.size() > 0) {
                if (tasks.get(0) != null) {
                    ((CompressTask) tasks.get(0)).cancel();
                }
            }
            tasks.clear();
            ready = true;
        }
    }

    /**
     * ready is set again only when the head, the running task, is removed; then the next head
     * starts.
     */
    public synchronized void removeTask(CompressTask task) {
        // Tasks are matched by equals. For queue [A, B], removing B leaves A running with ready
        // false; removing A sets ready and starts B. Removing an absent task changes nothing but
        // the start check.
        boolean wasHead = tasks.indexOf(task) == 0;
        tasks.remove(task);
        if (wasHead) {
            ready = true;
        }
        runFirstTask();
    }
}

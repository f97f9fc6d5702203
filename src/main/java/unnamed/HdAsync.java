/*
 * Runs queued tasks as a chain of batches. start marks the run as running and dispatches the first
 * batch from taskQueue. Each task in a batch is posted to a Handler on the task's own looper, and
 * HdAsyncHandler runs it. When a task returns a non-null result, the handler calls dispatch with
 * that result's value and success flag. The next batch goes out only if success is true and the
 * run is not cancelled. Once dispatchTasks finds the queue empty, it marks the run finished and
 * clears the queue; synchronized methods keep queue building and dispatch from interleaving.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class HdAsync
{
    public static final String TAG = "HdAsync";
    /**
     * Keeps start from dispatching twice; set by start, cleared by reset or when the queue drains.
     */
    private boolean running = false;
    /**
     * Set by reset and cleared by each start; while true, dispatchTasks posts no further batches.
     */
    private boolean cancelled = false;
    /**
     * Set only when dispatchTasks finds no tasks left; nothing in this class clears it again,
     * including reset.
     */
    private boolean finished = false;
    /**
     * Package-visible so HdAsyncHandler can call completeBatch on it after each task runs.
     */
    TaskQueue taskQueue;
    private Object host;

    private HdAsync(Object host)
    {
        this.host = host;
        this.taskQueue = new TaskQueue();
    }

    public static HdAsync create(Object host)
    {
        return new HdAsync(host);
    }

    /**
     * Moves the other chain's queued tasks into this queue; those tasks keep the host they were
     * given by the other chain.
     */
    public synchronized HdAsync append(HdAsync other)
    {
        if (other != null) {
            this.taskQueue.append(other.taskQueue);
        }
        return this;
    }

    public synchronized HdAsync addTask(HdTask task)
    {
        if (task != null)
        {
            task.setHost(this.host);
            this.taskQueue.add(task);
        }
        return this;
    }

    public synchronized HdAsync addTaskDelayed(HdTask task, long delay)
    {
        if (task != null)
        {
            task.setHost(this.host);
            this.taskQueue.addDelayed(task, delay);
        }
        return this;
    }

    /**
     * Null entries skip setHost, but the whole array, nulls included, is handed to addAll.
     */
    public synchronized HdAsync addTasks(HdTask... tasks)
    {
        if (tasks != null)
        {
            int count = tasks.length;
            int index = 0;
            while (index < count)
            {
                HdTask task = tasks[index];
                if (task != null)
                {
                    task.setHost(this.host);
                }
                index++;
            }
            this.taskQueue.addAll(tasks);
        }
        return this;
    }

    /**
     * All tasks in one call share a single counter that starts at count, e.g. count 3 with two
     * tasks gives both the same counter holding 3; every element must be non-null because setHost
     * is called on each directly.
     */
    public synchronized HdAsync addIndexedTasks(int count, IndexedTask... tasks)
    {
        if (tasks != null)
        {
            AtomicInteger counter = new AtomicInteger(count);
            int length = tasks.length;
            int i = 0;
            while (i < length)
            {
                IndexedTask task = tasks[i];
                task.setHost(this.host);
                task.setCounter(counter);
                i++;
            }
            this.taskQueue.addIndexed(tasks);
        }
        return this;
    }

    /**
     * Not synchronized; once the queue is cleared, the next dispatchTasks call finds it empty and
     * marks the run finished.
     */
    public void cancelTasks()
    {
        if (this.taskQueue != null) {
            this.taskQueue.clear();
        }
    }

    /**
     * cancelled is cleared even if already running, so a second start only lifts a cancel; after
     * reset, running is false and this dispatches the queue head again.
     */
    public synchronized HdAsync start()
    {
        this.cancelled = false;
        if (!this.running)
        {
            this.running = true;
            dispatchTasks(null, true);
        }
        return this;
    }

    public synchronized HdAsync start(Object argument)
    {
        this.cancelled = false;
        if (!this.running)
        {
            this.running = true;
            dispatchTasks(argument, true);
        }
        return this;
    }

    public HdAsync startNow()
    {
        start();
        return this;
    }

    public HdAsync startWith(Object argument)
    {
        start(argument);
        return this;
    }

    /**
     * Leaves the queue intact; tasks already posted still run, but the dispatch they trigger stops
     * because cancelled is set.
     */
    public synchronized void reset()
    {
        this.cancelled = true;
        this.running = false;
    }

    public boolean isFinished()
    {
        return this.finished;
    }

    /**
     * Clears the queue; messages already posted still run, and the dispatch that follows marks the
     * run finished.
     */
    public synchronized void cancel()
    {
        cancelTasks();
    }

    /**
     * Entry point for HdAsyncHandler after a task runs; proceed is the task's success flag and
     * argument becomes the next batch's input.
     */
    synchronized void dispatch(Object argument, boolean proceed)
    {
        dispatchTasks(argument, proceed);
    }

    private void dispatchTasks(final Object argument, final boolean proceed)
    {
        if ((this.taskQueue != null) && (!this.taskQueue.isEmpty()))
        {
            if ((proceed) && (!this.cancelled))
            {
                // The queue decides which tasks form the next batch; every task in it receives the
                // same argument.
                TaskBatch batch = this.taskQueue.nextBatch();
                if (batch != null)
                {
                    HdTaskBase[] tasks = batch.tasks;
                    int count = tasks.length;
                    int index = 0;
                    while (index < count)
                    {
                        HdTaskBase task = tasks[index];
                        if (task.looper != null)
                        {
                            task.setHdAsync(this);
                            // A new Handler per task on the task's looper makes call run on that
                            // looper's thread, with HdAsyncHandler as the callback.
                            Handler handler = new Handler(task.looper, new HdAsyncHandler(this));
                            Message message = Message.obtain();
                            HdAsyncMessage asyncMessage = new HdAsyncMessage();
                            asyncMessage.task = task;
                            asyncMessage.argument = argument;
                            message.obj = asyncMessage;
                            // A delay of 0 posts at once; otherwise, e.g. delay 500, the task runs
                            // about 500 ms later.
                            if (task.delay == 0L) {
                                handler.sendMessage(message);
                            } else {
                                handler.sendMessageDelayed(message, task.delay);
                            }
                        }
                        index++;
                    }
                }
            }
        }
        else
        {
            // No tasks left: the run is finished.
            this.running = false;
            this.finished = true;
            // Clearing here keeps later adds from mixing with a run that is already marked
            // finished.
            cancelTasks();

        }
    }

}

// Stand-in for the network library's prioritised job pool (com.tencent.component.network.utils.thread.PriorityThreadPool): higher-priority jobs leave the queue first.
package com.tencent.component.network.utils.thread;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class PriorityThreadPool extends ThreadPool {

    private static PriorityThreadPool sDefault;
    private final AtomicLong mSequence = new AtomicLong();
    private final ThreadPoolExecutor mPriorityExecutor =
            new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());

    public PriorityThreadPool() {
        super(1);
    }

    public static synchronized PriorityThreadPool getDefault() {
        if (sDefault == null) {
            sDefault = new PriorityThreadPool();
        }
        return sDefault;
    }

    public Future<Object> submit(Job job) {
        return submit(job, Priority.NORMAL);
    }

    public Future<Object> submit(final Job job, Priority priority) {
        final JobContextImpl context = new JobContextImpl();
        PriorityTask task = new PriorityTask(new java.util.concurrent.Callable<Object>() {
            public Object call() {
                return job.run(context);
            }
        }, priority == null ? Priority.NORMAL.priority : priority.priority, mSequence.getAndIncrement());
        mPriorityExecutor.execute(task);
        return task;
    }

    static class PriorityTask extends FutureTask<Object> implements Comparable<PriorityTask> {
        final int priority;
        final long sequence;

        PriorityTask(java.util.concurrent.Callable<Object> callable, int priority, long sequence) {
            super(callable);
            this.priority = priority;
            this.sequence = sequence;
        }

        public int compareTo(PriorityTask other) {
            if (priority != other.priority) {
                return priority > other.priority ? -1 : 1;
            }
            return sequence < other.sequence ? -1 : (sequence == other.sequence ? 0 : 1);
        }
    }

    public static class Priority {
        public static final Priority LOW = new Priority(-1);
        public static final Priority NORMAL = new Priority(0);
        public static final Priority HIGH = new Priority(1);

        public final int priority;

        public Priority(int priority) {
            this.priority = priority;
        }
    }
}

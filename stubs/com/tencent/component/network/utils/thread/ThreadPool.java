// Stand-in for the network library's job pool (com.tencent.component.network.utils.thread.ThreadPool): runs submitted jobs on background threads.
package com.tencent.component.network.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPool {

    protected final ExecutorService mExecutor;

    public ThreadPool() {
        this(4);
    }

    public ThreadPool(int threads) {
        mExecutor = Executors.newFixedThreadPool(threads);
    }

    public Future<Object> submit(final Job job) {
        final JobContextImpl context = new JobContextImpl();
        return mExecutor.submit(new java.util.concurrent.Callable<Object>() {
            public Object call() {
                return job.run(context);
            }
        });
    }

    public interface Job {
        Object run(JobContext jc);
    }

    public interface JobContext {
        boolean isCancelled();
    }

    static class JobContextImpl implements JobContext {
        public boolean isCancelled() {
            return Thread.currentThread().isInterrupted();
        }
    }
}

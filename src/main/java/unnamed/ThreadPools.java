/*
 * Holds the shared EXECUTOR: CPU_COUNT + 1 core threads, up to 2 * CPU_COUNT + 1, extra idle
 * threads ending after one second, and a 128-slot queue. With 4 CPUs that is 5 core and 9 maximum
 * threads.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    private static final int DEFAULT_POOL_SIZE = 1;
    private static HandlerThread handlerThread = null;
    /**
     * Because the queue is bounded, threads beyond the core size start only once 128 tasks are
     * waiting.
     */
    private static final BlockingQueue workQueue = new LinkedBlockingQueue(128);
    private static final ThreadFactory threadFactory = new NamedThreadFactory();
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, workQueue, threadFactory);
}

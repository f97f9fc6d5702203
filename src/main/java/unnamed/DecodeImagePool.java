/*
 * Holds a single process-wide Executor for image decoding, built once when the class first loads
 * and returned unchanged after that.
 */
package unnamed;

import com.tencent.component.media.ImageManagerEnv;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.app.ThreadPoolParams;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class DecodeImagePool
{

    static Executor fixedThreadPool = null;

    static {
        ThreadPoolParams params = new ThreadPoolParams();
        params.poolThreadName = "decodeImage_pool";
        // Core and maximum size are both set to the decode thread count, which fixes the size of
        // the pool.
        params.corePoolSize = ImageManagerEnv.getInstance().getDecodeThreadCount(true);
        params.maxPoolSize = ImageManagerEnv.getInstance().getDecodeThreadCount(true);
        // The queue is an unbounded LinkedBlockingQueue, so extra decode tasks wait in line
        // instead of being rejected or starting more threads.
        params.queue = new LinkedBlockingQueue<Runnable>();
        params.priority = 10;
        fixedThreadPool = ThreadManager.createExecutor(params);
    }


    public static Executor getExecutor()
    {
        return fixedThreadPool;
    }


}
